// Stand-in for DSBridge-Android (JitPack only, not served): the handle through which a JS-called method answers.
package wendu.dsbridge;

public interface CompletionHandler<T> {
    void complete(T retValue);
}
