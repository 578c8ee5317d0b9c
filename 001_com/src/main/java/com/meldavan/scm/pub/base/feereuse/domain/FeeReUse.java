/*
 * Maps one row of table BMS_FEE_RESULT_USE. reusedocid is the primary key, taken from sequence
 * BMS_FEE_RESULT_USE_seq on save, and the other nine fields map to same-named columns. Besides
 * bean accessors, the class fills in the EOTEntity contract with two property-name lists, no child
 * forms, and a comparison that ranks all instances equal.
 */
package com.meldavan.scm.pub.base.feereuse.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "BMS_FEE_RESULT_USE")
public class FeeReUse extends EOTEntity {
    private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "BMS_FEE_RESULT_USE_seq")
    @SequenceGenerator(name = "BMS_FEE_RESULT_USE_seq", sequenceName = "BMS_FEE_RESULT_USE_seq")
    private Long reusedocid;
    @Column(name = "CUSTOMID")
    private Long customid;
    @Column(name = "CREDATE")
    private Date credate;
    @Column(name = "CONFIRMDATE")
    private Date confirmdate;
    /**
     * BigDecimal keeps exact decimal digits. Compare amounts with compareTo, because equals also
     * checks scale: 2.0 is not equal to 2.00.
     */
    @Column(name = "TOTAL")
    private BigDecimal total;
    @Column(name = "USESTATUS")
    private Long usestatus;
    @Column(name = "INPUTMANID")
    private Long inputmanid;
    @Column(name = "CONFIRMMANID")
    private Long confirmmanid;
    @Column(name = "ENTRYID")
    private Long entryid;
    @Column(name = "MEMO")
    private String memo;

    public Long getReusedocid() {
        return reusedocid;
    }

    public void setReusedocid(Long reusedocid) {
        this.reusedocid = reusedocid;
    }

    /** default constructor */
    public FeeReUse() {
    }

    /**
     * Ignores its argument and only sets eotstatus to EOTConstant.EOTSTATUS_NULL, leaving every
     * mapped field null. The no-argument constructor leaves eotstatus untouched.
     */
    public FeeReUse(EOTDefObj eotDefObj) {
        this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }

    public void setCustomid(Long customid) {
        this.customid = customid;
    }

    public Long getCustomid() {
        return customid;
    }

    public void setCredate(Date credate) {
        this.credate = credate;
    }

    public Date getCredate() {
        return credate;
    }

    public void setConfirmdate(Date confirmdate) {
        this.confirmdate = confirmdate;
    }

    public Date getConfirmdate() {
        return confirmdate;
    }

    public void setTotal(BigDecimal total) {
        this.total = total;
    }

    public BigDecimal getTotal() {
        return total;
    }

    /**
     * Overrides a setter declared on EOTEntity, so code holding only an EOTEntity reference still
     * writes this column.
     */
    @Override
    public void setUsestatus(Long usestatus) {
        this.usestatus = usestatus;
    }

    public Long getUsestatus() {
        return usestatus;
    }

    public void setInputmanid(Long inputmanid) {
        this.inputmanid = inputmanid;
    }

    public Long getInputmanid() {
        return inputmanid;
    }

    public void setConfirmmanid(Long confirmmanid) {
        this.confirmmanid = confirmmanid;
    }

    public Long getConfirmmanid() {
        return confirmmanid;
    }

    public void setEntryid(Long entryid) {
        this.entryid = entryid;
    }

    public Long getEntryid() {
        return entryid;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getMemo() {
        return memo;
    }

    public List<EOTEntity> getChildDataByFormId(String childFormId) {

        return null;
    }

    /**
     * Returns a fresh empty array, because this entity declares no child forms.
     */
    public String[] getChildsID() {

        return new String[] {};
    }

    /**
     * Returns 0 for any argument, so a stable sort such as Collections.sort leaves these in input
     * order.
     */
    public int compareTo(Object o) {
        return 0;
    }

    /**
     * The nine mapped fields in declaration order, then the key. Each name matches a field of this
     * class.
     */
    @Override
    public String[] getAllProperties() {

        return new String[] { "customid", "credate", "confirmdate", "total", "usestatus", "inputmanid", "confirmmanid", "entryid", "memo", "reusedocid", };
    }

    /**
     * Unlike getAllProperties, this list adds dotted paths such as customer.customname and
     * inputMan.employeeName, plus eotstatus, processinstanceid and wf_status. It replaces the bare
     * ids with customer.customid, inputMan.employeeId, confirmMan.employeeId and entry.entryid.
     */
    public String[] getllPropertiesNew() {
        return new String[] { "customer.customopcode", "customer.customname", "customer.customid", "credate", "confirmdate", "total", "usestatus", "eotstatus", "processinstanceid", "wf_status", "inputMan.employeeId", "inputMan.employeeName", "confirmMan.employeeId",
                "confirmMan.employeeName", "entry.entryname", "entry.entryid", "memo", "reusedocid", };
    }

    public String getDescription() {

        return null;
    }

}
