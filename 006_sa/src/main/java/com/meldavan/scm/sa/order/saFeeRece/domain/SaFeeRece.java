/*
 * JPA entity for one header row of BMS_SA_FEE_RECEIVE, holding ids, a creation date, type codes
 * and the should and actual totals. Customer, Employee and Agent references are @Transient objects
 * kept beside their id columns, so only the ids are persisted and callers fill the objects. The
 * entity declares one child form, "feeRecDtl", through getChildsID and getChildDataByFormId.
 * FeeRecDtl rows point back to the header through their receiveid.
 */
package com.meldavan.scm.sa.order.saFeeRece.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.agent.domain.Agent;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.employee.domain.Employee;

import java.math.BigDecimal;
import java.util.Date;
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
* 收款单（非销售）
*/
@Entity
@Table(name = "BMS_SA_FEE_RECEIVE")
public class SaFeeRece extends EOTEntity {

    private static final long serialVersionUID = 1L;
    /**
     * Generated from BMS_SA_FEE_RECEIVE_seq on save; detail rows refer to the header through this
     * value in their RECEIVEID column.
     */
    @Id@GeneratedValue(strategy = GenerationType.AUTO,generator="BMS_SA_FEE_RECEIVE_seq")
    @SequenceGenerator(name = "BMS_SA_FEE_RECEIVE_seq", sequenceName = "BMS_SA_FEE_RECEIVE_seq")
    private java.lang.Long receiveid;
    public void setReceiveid(java.lang.Long receiveid){
        this.receiveid =receiveid;
    }
    public java.lang.Long getReceiveid(){
        return receiveid;
    }  
    @Column(name = "ENTRYID")
    private java.lang.Long entryid;
    /**
     * Stored here because setUsestatus overrides the base class setter.
     */
    @Column(name = "USESTATUS")
    private java.lang.Long usestatus;
    /**
     *备注
     */
    @Column(name = "MEMO")
    private java.lang.String memo;
    /**
     *录入人员
     */
    @Column(name = "INPUTMANID")
    private java.lang.Long inputmanid;
    @Column(name = "CREDATE")
    private Date credate;
    @Column(name = "FEETYPE")
    private java.lang.Long feetype;
    /**
     * The should and actual totals are separate BigDecimal columns; no code here derives one from
     * the other or from the detail money.
     */
    @Column(name = "SHOULDTOTAL")
    private BigDecimal shouldtotal;
    @Column(name = "ACTOTAL")
    private BigDecimal actotal;
    /**
     * Customer id as stored. The customer object declared next is transient and is not loaded from
     * this value.
     */
    @Column(name = "COSTOMID")
    private java.lang.Long costomid;

    /**
     * 客户
     */
    @Transient
    @JoinColumn(name="customid", referencedColumnName = "customid")
    private Customer customer;

    /**
     * 录入人员
     */
    @Transient
    @JoinColumn(name="inputmanid", referencedColumnName = "employeeid")
    private Employee inputMan;

    /**
     * 代理商id
     */
    @Column(name = "AGENTID")
    private java.lang.Long agentid;

    /**
     * 代理商
     */
    @Transient
    @JoinColumn(name="agentid", referencedColumnName = "agentid")
    private Agent agent;

    /**
     * 收款方式
     */
    @Column(name = "RECEIVETYPE")
    private java.lang.Long receivetype;

    public SaFeeRece() {
        //constructor
    }


    /**
     * note :constructor
     * param eotDefObj
     */
    public SaFeeRece(EOTDefObj eotDefObj) {
        // The argument is ignored. The only effect is setting eotstatus to
        // EOTConstant.EOTSTATUS_NULL, which the no-argument constructor skips.
        setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }

    public Employee getInputMan() {
        return inputMan;
    }

    public void setInputMan(Employee inputMan) {
        this.inputMan = inputMan;
    }

    public void setEntryid(java.lang.Long entryid) {
        this.entryid = entryid;
    }



    public java.lang.Long getEntryid() {
        return entryid;
    }
    @Override
    public void setUsestatus(java.lang.Long usestatus) {
        this.usestatus = usestatus;
    }



    public java.lang.Long getUsestatus() {
        return usestatus;
    }
    /**
     *note :设置备注
     *param memo
     */
    public void setMemo(java.lang.String memo) {
        this.memo = memo;
    }



    public java.lang.String getMemo() {
        return memo;
    }
    public void setInputmanid(java.lang.Long inputmanid) {
        this.inputmanid = inputmanid;
    }



    public java.lang.Long getInputmanid() {
        return inputmanid;
    }
    public void setCredate(Date credate) {
        this.credate = credate;
    }



    public Date getCredate() {
        return credate;
    }
    public void setFeetype(java.lang.Long feetype) {
        this.feetype = feetype;
    }



    public java.lang.Long getFeetype() {
        return feetype;
    }
    public void setShouldtotal(BigDecimal shouldtotal) {
        this.shouldtotal = shouldtotal; 
    }



    public BigDecimal getShouldtotal() { 
        return shouldtotal; 
    }
    public void setActotal(BigDecimal actotal) { 
        this.actotal = actotal; 
    }



    public BigDecimal getActotal() { 
        return actotal; 
    }
    public void setCostomid(java.lang.Long costomid) {
        this.costomid = costomid;
    }



    public java.lang.Long getCostomid() {
        return costomid; 
    }


    /**
     * note :return the specified childData
     * param childFormId  子表的Id,上述的childsID方法中返回的即为子表Id
     * return；子Bo的list
     */
    public List<EOTEntity> getChildDataByFormId(String childFormId) {
        // Only the exact, case-sensitive id "feeRecDtl" is recognised, and any other id, including
        // null, yields null. For "feeRecDtl" the result is whatever getFeeRecDtls returns, which
        // is null as shown, so callers must handle null either way.
        if ("feeRecDtl".equals(childFormId)) return this.getFeeRecDtls();
        else return null;
    }
    
    // detail rows are not loaded by the entity itself
    private List getFeeRecDtls() {
        return null;
    }
    
    /**
     * note :return the child ids of the current bo
     * return :the child ids
     */
    public String[] getChildsID() {
        // The single child id; it must stay identical to the literal tested in
        // getChildDataByFormId.
        return new String[]{"feeRecDtl"};
    }

    public int compareTo(Object o) {
        return 0;
    }


    /**
     * Own columns plus dotted paths into customer, inputMan and agent. The nested values are
     * present only after a caller sets those transient objects.
     */
    public String[] getAllProperties() { 
        return new String[] { 
                            "entryid", 
                            "usestatus", 
                            "memo", 
                            "inputmanid", 
                            "credate", 
                            "feetype", 
                            "shouldtotal", 
                            "actotal", 
                            "costomid", 
                            "receiveid", 
                            "customer.customname",
                            "customer.customopcode",
                            "inputMan.employeeName",
                            "agentid",
                            "agent.agentopcode",
                            "agent.agentname",
                            "receivetype"
        }; 
    }
    
    /**
     * Adds entry, wf_status, processinstanceid and eotstatus paths, none of them backed by a field
     * declared in this class. It also uses inputMan.employeeId, and omits the agent fields,
     * receivetype and customer names that getAllProperties lists.
     */
    public String[] getllPropertiesNew() { 
        return new String[] { 
				"entry.entryname",
				"entry.entryid",
				"wf_status",
				"processinstanceid",
				"eotstatus",
				"usestatus",
                            "memo",
				"inputMan.employeeId",
				"inputMan.employeeName",
                            "credate", 
                            "feetype", 
                            "shouldtotal", 
                            "actotal", 
                            "costomid", 
                            "receiveid" 
        }; 
    }

    public String getDescription() {
        return null;
    }


    public Customer getCustomer() {
        return customer;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    /**
     * Agent id as persisted in AGENTID, kept separately from the transient agent object.
     */
    public java.lang.Long getAgentid() {
        return agentid;
    }

    public void setAgentid(java.lang.Long agentid) {
        this.agentid = agentid;
    }

    public Agent getAgent() {
        return agent;
    }

    public void setAgent(Agent agent) {
        this.agent = agent;
    }

    public java.lang.Long getReceivetype() {
        // Receive-type code stored as a plain Long; nothing here checks it against a list of
        // allowed values.
        return receivetype;
    }

    public void setReceivetype(java.lang.Long receivetype) {
        this.receivetype = receivetype;
    }
}
