/*
 * Criteria holder that mirrors the receivedtlid, money, resultid and receiveid columns of
 * FeeRecDtl. Each field is a HighQuery built with the Java type of the matching entity field: Long
 * for ids, BigDecimal for money. Every field starts non-null, so callers can fill a criterion
 * without creating it first. usestatus has no criterion here.
 */
package com.meldavan.scm.sa.order.saFeeRece.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;

/**
* 收款明细（非销售）
*/
public class FeeRecDtlQuery extends EOTEntity {

    private static final long serialVersionUID = 1L;
    private HighQuery receivedtlid = new HighQuery(Long.class);
    
    public void setReceivedtlid(HighQuery receivedtlid){
        this.receivedtlid =receivedtlid;
    }



    public HighQuery getReceivedtlid(){
        return receivedtlid;
    }
    private HighQuery money = new HighQuery(BigDecimal.class);
    
    public void setMoney(HighQuery money){
        this.money =money;
    }
    
    

    public HighQuery getMoney(){
        return money;
    }
    
    private HighQuery resultid = new HighQuery(Long.class);
    
    public void setResultid(HighQuery resultid){
        this.resultid =resultid;
    }
    
    

    public HighQuery getResultid(){
        return resultid;
    }
    
    private HighQuery receiveid = new HighQuery(Long.class);
    
    public void setReceiveid(HighQuery receiveid){
        this.receiveid =receiveid;
    }
    
    

    public HighQuery getReceiveid(){
        return receiveid;
    }
    
    
    
    

    public int compareTo(Object o) {
        return 0;
    }


    /**
     * Lists the same four names as the HighQuery fields, so every listed property has a getter in
     * this class.
     */
    public String[] getAllProperties() { 
        return new String[] { 
                            "money", 
                            "resultid", 
                            "receiveid", 
                            "receivedtlid" 
        }; 
    }


    public String getDescription() {
        return null;
    }
}
