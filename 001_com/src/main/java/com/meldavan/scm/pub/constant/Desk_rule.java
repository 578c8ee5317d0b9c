/*
 * Final Long rule codes: 1 applies the rule by company, and 2 averages.
 */
package com.meldavan.scm.pub.constant;

public class Desk_rule {
    public static final Long RULE_BY_COMPANY = 1L;
    public static final Long RULE_AVE = 2L;
}
