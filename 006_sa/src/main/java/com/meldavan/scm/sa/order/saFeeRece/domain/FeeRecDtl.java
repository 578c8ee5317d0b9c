/*
 * JPA entity for one row of BMS_SA_FEE_REC_DTL, a detail line that carries an amount in money. It
 * links to a header by receiveid and to a SaFeeResult by resultid. The SaFeeRece and SaFeeResult
 * objects are @Transient, so only the id columns are stored and the objects stay null unless a
 * caller sets them. getAllProperties still lists paths through saFeeResult, and the entity reports
 * no child forms of its own.
 */
package com.meldavan.scm.sa.order.saFeeRece.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.sa.order.saFeeResult.domain.SaFeeResult;

import java.math.BigDecimal;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
* 收款明细（非销售）
*/
@Entity
@Table(name = "BMS_SA_FEE_REC_DTL")
public class FeeRecDtl extends EOTEntity {

    private static final long serialVersionUID = 1L;
    /**
     * Taken from the BMS_SA_FEE_REC_DTL_seq sequence when the row is first saved; it is null
     * before that.
     */
    @Id@GeneratedValue(strategy = GenerationType.AUTO,generator="BMS_SA_FEE_REC_DTL_seq")
    @SequenceGenerator(name = "BMS_SA_FEE_REC_DTL_seq", sequenceName = "BMS_SA_FEE_REC_DTL_seq")
    private java.lang.Long receivedtlid;
    public void setReceivedtlid(java.lang.Long receivedtlid){
        this.receivedtlid =receivedtlid;
    }
    public java.lang.Long getReceivedtlid(){
        return receivedtlid;
    }
    /**
     * Amount of this line as BigDecimal, which keeps exact decimal values.
     */
    @Column(name = "MONEY")
    private BigDecimal money;
    @Column(name = "RESULTID")
    private java.lang.Long resultid;
    /**
     * Id of the SaFeeRece header this line belongs to, matching that header's receiveid.
     */
    @Column(name = "RECEIVEID")
    private java.lang.Long receiveid;

    /**
     * Held here because setUsestatus overrides the base class setter, so the value is stored in
     * this entity's USESTATUS column.
     */
    @Column(name = "USESTATUS")
    private Long usestatus;

    /**
     * 主表收款单
     */
    @Transient
    @JoinColumn(name="receiveid", referencedColumnName = "receiveid")
    private SaFeeRece saFeeRece;

    /**
     * 应收单
     */
    @Transient
    @JoinColumn(name="resultid", referencedColumnName = "resultid")
    private SaFeeResult saFeeResult;


    public FeeRecDtl() {
        //constructor
    }


    /**
     * note :constructor
     * param eotDefObj
     */
    public FeeRecDtl(EOTDefObj eotDefObj) {
        // The argument is never read. The only effect is setting eotstatus to
        // EOTConstant.EOTSTATUS_NULL, which the no-argument constructor does not do.
        setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }
    public Long getUsestatus() {
        return usestatus;
    }
    @Override
    public void setUsestatus(Long usestatus) {
        this.usestatus = usestatus;
    }
    public void setMoney(BigDecimal money) {
        this.money = money;
    }



    public BigDecimal getMoney() {
        return money;
    }
    public void setResultid(java.lang.Long resultid) {
        this.resultid = resultid;
    }



    public java.lang.Long getResultid() {
        return resultid;
    }
    public void setReceiveid(java.lang.Long receiveid) {
        this.receiveid = receiveid;
    }



    public java.lang.Long getReceiveid() {
        return receiveid;
    }


    public SaFeeRece getSaFeeRece() {
        return saFeeRece;
    }

    public void setSaFeeRece(SaFeeRece saFeeRece) {
        this.saFeeRece = saFeeRece;
    }

    public SaFeeResult getSaFeeResult() {
        return saFeeResult;
    }

    public void setSaFeeResult(SaFeeResult saFeeResult) {
        this.saFeeResult = saFeeResult;
    }

    /**
     * note :return the specified childData
     * param childFormId  子表的Id,上述的childsID方法中返回的即为子表Id
     * return；子Bo的list
     */
    public List<EOTEntity> getChildDataByFormId(String childFormId) {
        // Returns null for any id, consistent with the empty array from getChildsID.
        return null;
    }
    /**
     * note :return the child ids of the current bo
     * return :the child ids
     */
    public String[] getChildsID() {
        return new String[0];
    }

    /**
     * Every object compares equal to any other, so a stable sort keeps rows in their incoming
     * order.
     */
    public int compareTo(Object o) {
        return 0;
    }


    /**
     * Own columns first, then dotted paths that walk through saFeeResult into its goods, factory
     * and customer. Those nested values exist only when a caller has set saFeeResult, since this
     * entity never loads it.
     */
    public String[] getAllProperties() { 
        return new String[] { 
                            "money", 
                            "resultid", 
                            "receiveid", 
                            "receivedtlid" ,
                            "usestatus",
                            "saFeeResult.salesdtlid",
                            "saFeeResult.salesid",
                            "saFeeResult.feetype",
                            "saFeeResult.credate",
                            "saFeeResult.goods.goodsname",
                            "saFeeResult.goods.opcode",
                            "saFeeResult.goods.goodstype",
                            "saFeeResult.goods.goodsunit",
                            "saFeeResult.goods.factory.factoryname",
                            "saFeeResult.salesdate",
                            "saFeeResult.customer.customname",
                            "saFeeResult.customer.customopcode"
        }; 
    }
    
    /**
     * Only the four id and amount columns, without usestatus or any nested path.
     */
    public String[] getllPropertiesNew() { 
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
