/*
 * Distinct int constants in three groups, starting at 1, 11 and 21.
 */
package unnamed;

public interface RequestCodes {

    int CODE_1 = 1;
    int CODE_2 = 2;
    int CODE_3 = 3;
    int CODE_4 = 4;
    int CODE_11 = 11;
    int CODE_12 = 12;
    int CODE_13 = 13;
    int CODE_21 = 21;
    int CODE_22 = 22;
    int CODE_23 = 23;

}
