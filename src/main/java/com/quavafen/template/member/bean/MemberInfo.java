/*
 * Holds membership as two values with getters only. The no-argument constructor leaves isMember
 * false and memberDeadline null, so readers must handle a missing deadline.
 */
package com.quavafen.template.member.bean;

/** The user's membership as the app shows it. */
public class MemberInfo {
    private boolean isMember;
    private String memberDeadline;

    public MemberInfo() {
    }

    public MemberInfo(boolean isMember, String memberDeadline) {
        this.isMember = isMember;
        this.memberDeadline = memberDeadline;
    }

    public boolean isMember() {
        return isMember;
    }

    public String getMemberDeadline() {
        return memberDeadline;
    }
}
