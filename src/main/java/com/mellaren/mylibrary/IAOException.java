/*
 * Checked exception that carries an error code and a code branch as strings, with no message or
 * cause, read back through two getters.
 */
package com.mellaren.mylibrary;

public final class IAOException extends Exception {

    private final String codeBranch;
    private final String errorCode;

    /**
     * The error code comes first and the branch second, and super() gets no message.
     */
    public IAOException(String errorcode, String codeBranch) {
        super();
        this.errorCode = errorcode;
        this.codeBranch = codeBranch;
    }

    public final String getCodeBranch() {
        return this.codeBranch;
    }

    public final String getErrorCode() {
        return this.errorCode;
    }
}
