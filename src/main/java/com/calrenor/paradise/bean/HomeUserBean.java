/*
 * Serializable user header with a URL and nickname; no serialVersionUID is declared, so changing
 * its fields changes the computed one.
 */
package com.calrenor.paradise.bean;

import java.io.Serializable;

public class HomeUserBean implements Serializable {
    public String headUrl;
    public String nickName;
}
