/*
 * Holds the access_token read from a token response; it has no setter.
 */
package com.vellarix.t.entitys;

/** Answer of the OAuth token request. */
public class BaiDuTokenResponeEntity {

    private String access_token;

    public String getAccess_token() { return access_token; }
}
