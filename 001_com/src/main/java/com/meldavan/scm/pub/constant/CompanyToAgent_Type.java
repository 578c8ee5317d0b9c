/*
 * The codes are instance fields, not static ones, so reading them needs an instance of the class.
 */
package com.meldavan.scm.pub.constant;

public class CompanyToAgent_Type {
    public  Long SUPPLYER=1L;
    public  Long CUSTOMER=2L;
}
