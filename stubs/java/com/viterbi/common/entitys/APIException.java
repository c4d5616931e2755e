// Stand-in for com.viterbi.common (not served by any registry here): an API call's failure.
package com.viterbi.common.entitys;

public class APIException extends Exception {
    public APIException(String message) { super(message); }
}
