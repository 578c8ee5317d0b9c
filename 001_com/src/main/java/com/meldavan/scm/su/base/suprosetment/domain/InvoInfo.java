/*
 * Holds one invoice's date, code, the start and end numbers of its number range, and a parsed form
 * of the code. All are plain get/set pairs on an EOTEntity, with no logic between them.
 */
package com.meldavan.scm.su.base.suprosetment.domain;

import com.meldavan.platform.base.EOTEntity;

import java.util.Date;

public class InvoInfo extends EOTEntity {

    private static final long serialVersionUID = 1L;
    
    /**
     * Despite the Str suffix, the date is kept as a java.util.Date. The other four values are
     * Strings, stored and returned unchanged.
     */
    private Date dateStr;//发票日期
    private String startinvnoStr;// 发票起始号码
    private String invcodeStr;//发票编码
    private String endinvnoStr;//发票终止号码
    /**
     * Set on its own; nothing here derives it from invcodeStr.
     */
    private String invoinfoStr;//解析后的发票编码
    
    public String getInvoinfoStr() {
        return invoinfoStr;
    }

    public void setInvoinfoStr(String invoinfoStr) {
        this.invoinfoStr = invoinfoStr;
    }

    public String getStartinvnoStr() {
        return startinvnoStr;
    }
    
    public void setStartinvnoStr(String startinvnoStr) {
        this.startinvnoStr = startinvnoStr;
    }
    
    public String getEndinvnoStr() {
        return endinvnoStr;
    }
    
    public void setEndinvnoStr(String endinvnoStr) {
        this.endinvnoStr = endinvnoStr;
    }
    
    public Date getDateStr() {
        return dateStr;
    }
    
    public void setDateStr(Date dateStr) {
        this.dateStr = dateStr;
    }
    
    public String getInvcodeStr() {
        return invcodeStr;
    }
    
    public void setInvcodeStr(String invcodeStr) {
        this.invcodeStr = invcodeStr;
    }

    public int compareTo(Object arg0) {
        return 0;
    }

    public String getDescription() {
        return null;
    }

}
