/*
 * Maps one row of BMS_SA_HIGHMONEY_DIFF, keyed by a sequence-generated diffid. Each row holds the
 * amounts total_in, actotal and diffmoney against a highmoneyid and a customer, together with who
 * entered, confirmed and printed it and when. Every link to another record is stored as a Long
 * column. The Agent, Customer and Employee objects beside those columns are @Transient, so JPA
 * neither loads nor saves them, and they are plain holders set through their setters.
 * getAllProperties uses the flat id columns plus names read through the holders, while
 * getllPropertiesNew reaches the ids through the holder objects instead.
 */
package com.meldavan.scm.sa.base.saHighMoneyDiff.domain;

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
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

@Entity
@Table(name = "BMS_SA_HIGHMONEY_DIFF")
public class SaHighMoneyDiff extends EOTEntity {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "BMS_SA_HIGHMONEY_DIFF_seq")
    @SequenceGenerator(name = "BMS_SA_HIGHMONEY_DIFF_seq", sequenceName = "BMS_SA_HIGHMONEY_DIFF_seq")
    private Long diffid;

    /**
     * diffid is filled from sequence BMS_SA_HIGHMONEY_DIFF_seq when the entity is persisted and is
     * null on a new instance.
     */
    public void setDiffid(Long diffid) {
        this.diffid = diffid;
    }

    public Long getDiffid() {
        return diffid;
    }

    public SaHighMoneyDiff() {
        super();
    }

    /**
     * Sets the platform status to EOTConstant.EOTSTATUS_NULL for a new record; the no-argument
     * constructor leaves it as EOTEntity's constructor does.
     */
    public SaHighMoneyDiff(EOTDefObj eotDefObj) {
        super();

        // 单据状态
        this.setEotstatus(EOTConstant.EOTSTATUS_NULL);

    }

    @Column(name = "HIGHMONEYID")
    private Long highmoneyid;

    public void setHighmoneyid(Long highmoneyid) {
        this.highmoneyid = highmoneyid;
    }

    public Long getHighmoneyid() {
        return highmoneyid;
    }

    @Column(name = "CUSTOMID")
    private Long customid;

    public void setCustomid(Long customid) {
        this.customid = customid;
    }

    public Long getCustomid() {
        return customid;
    }

    @Column(name = "CREDATE")
    private Date credate;

    public void setCredate(Date credate) {
        this.credate = credate;
    }

    public Date getCredate() {
        return credate;
    }

    /**
     * Amounts are BigDecimal, so compare them with compareTo rather than equals, because equals
     * also compares scale: new BigDecimal("1.0") and new BigDecimal("1.00") are not equal, yet
     * compareTo returns 0.
     */
    @Column(name = "TOTAL_IN")
    private BigDecimal total_in;

    public void setTotal_in(BigDecimal total_in) {
        this.total_in = total_in;
    }

    public BigDecimal getTotal_in() {
        return total_in;
    }

    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "printmanid", referencedColumnName = "employeeId")
    private Employee printMan;

    /**
     * The persisted key behind the transient inputMan holder; nothing in this class keeps the two
     * in step, so setting one leaves the other unchanged.
     */
    @Column(name = "INPUTMANID")
    private Long inputmanid;

    public void setInputmanid(Long inputmanid) {
        this.inputmanid = inputmanid;
    }

    public Long getInputmanid() {
        return inputmanid;
    }

    @Column(name = "MEMO")
    private String memo;

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getMemo() {
        return memo;
    }

    @Column(name = "USESTATUS")
    private Long usestatus;

    /**
     * Overrides the superclass setter and stores into this class's own USESTATUS field.
     */
    @Override
    public void setUsestatus(Long usestatus) {
        this.usestatus = usestatus;
    }

    public Long getUsestatus() {
        return usestatus;
    }

    /**
     * confirmanid and confirmdate are plain columns; the matching Employee is the transient
     * confirmman holder.
     */
    @Column(name = "CONFIRMANID")
    private Long confirmanid;

    public void setConfirmanid(Long confirmanid) {
        this.confirmanid = confirmanid;
    }

    public Long getConfirmanid() {
        return confirmanid;
    }

    @Column(name = "CONFIRMDATE")
    private Date confirmdate;

    public void setConfirmdate(Date confirmdate) {
        this.confirmdate = confirmdate;
    }

    public Date getConfirmdate() {
        return confirmdate;
    }

    @Column(name = "ENTRYID")
    private Long entryid;

    public void setEntryid(Long entryid) {
        this.entryid = entryid;
    }

    public Long getEntryid() {
        return entryid;
    }

    @Column(name = "DEPTID")
    private Long deptid;

    public void setDeptid(Long deptid) {
        this.deptid = deptid;
    }

    public Long getDeptid() {
        return deptid;
    }

    @Column(name = "AGENTID")
    private Long agentid;

    public void setAgentid(Long agentid) {
        this.agentid = agentid;
    }

    public Long getAgentid() {
        return agentid;
    }

    @Column(name = "ISHASP")
    private Long ishasp;

    public void setIshasp(Long ishasp) {
        this.ishasp = ishasp;
    }

    public Long getIshasp() {
        return ishasp;
    }

    @Column(name = "PRINTFLAG")
    private Long printflag;

    public void setPrintflag(Long printflag) {
        this.printflag = printflag;
    }

    public Long getPrintflag() {
        return printflag;
    }

    @Column(name = "PRINTMANID")
    private Long printmanid;

    public void setPrintmanid(Long printmanid) {
        this.printmanid = printmanid;
    }

    public Long getPrintmanid() {
        return printmanid;
    }

    @Column(name = "PRINTDATE")
    private Date printdate;

    public void setPrintdate(Date printdate) {
        this.printdate = printdate;
    }

    public Date getPrintdate() {
        return printdate;
    }

    public List<EOTEntity> getChildDataByFormId(String childFormId) {

        return null;
    }

    /**
     * Returns an empty array, so this record declares no child form ids.
     */
    public String[] getChildsID() {

        return new String[] {};
    }

    public int compareTo(Object arg0) {

        return 0;
    }

    /**
     * Builds a new array on each call; names such as customer.customname or agent.bankname read
     * through the transient holders, while actotal and diffmoney are this class's own columns.
     */
    @Override
    public String[] getAllProperties() {
        return new String[] { "highmoneyid", "customid", "credate", "total_in", "inputmanid", "memo", "usestatus",
                "confirmanid", "confirmdate", "entryid", "deptid", "agentid", "ishasp", "printflag", "printmanid",
                "printdate", "diffid", "inputMan.employeeName", "confirmman.employeeName", "customer.customopcode",
                "customer.customname", "agent.agentname", "agent.agentopcode", "agentid", "agent.accno",
                "agent.bankname", "agent.openname", "printMan.employeeName", "actotal", "diffmoney" };
    }

    /**
     * Unlike getAllProperties, this method takes ids through the holder objects
     * (customer.customid, inputMan.employeeId, agent.agentid, printMan.employeeId). It also adds
     * eotstatus, processinstanceid and wf_status, which are not declared in this class.
     */
    public String[] getllPropertiesNew() {
        return new String[] { "highmoneyid", "customer.customopcode", "customer.customname", "customer.customid",
                "credate", "total_in", "inputMan.employeeId", "inputMan.employeeName", "memo", "usestatus",
                "eotstatus", "processinstanceid", "wf_status", "confirmanid", "confirmdate", "entry.entryname",
                "entry.entryid", "deptid", "agent.agentid", "agent.agentname", "ishasp", "printflag",
                "printMan.employeeId", "printMan.employeeName", "printdate", "diffid" };
    }

    public String getDescription() {

        return null;
    }

    @Transient
    @JoinColumn(name = "agentid")
    private Agent agent;

    public Agent getAgent() {
        return agent;
    }

    public void setAgent(Agent agent) {

        this.agent = agent;
    }

    /*******************************************************************************************
     * 关联表
     */

    @Transient
    @JoinColumn(name = "customid")
    private Customer customer;

    /**
     * Set only through setCustomer; the persisted customer key is customid, which this holder does
     * not update.
     */
    public Customer getCustomer() {
        return customer;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    /*******************************************************************************************
     * 开单人员
     */
    @Transient
    @JoinColumn(name = "INPUTMANID", referencedColumnName = "employeeId")
    private Employee inputMan;

    /**
     * Paired with the inputmanid column through Employee's employeeId, but never persisted itself.
     */
    public Employee getInputMan() {
        return inputMan;
    }

    public void setInputMan(Employee inputMan) {
        this.inputMan = inputMan;

    }

    /*******************************************************************************************
     * 确认人员
     */
    @Transient
    @JoinColumn(name = "CONFIRMANID", referencedColumnName = "employeeId")
    private Employee confirmman;

    /**
     * Holder for the employee named by confirmanid, read as confirmman.employeeName in
     * getAllProperties.
     */
    public Employee getConfirmman() {
        return confirmman;
    }

    public void setConfirmman(Employee confirmman) {
        this.confirmman = confirmman;
    }

    /*******************************************************************************************
     * 打印人员
     */
    public Employee getPrintMan() {
        return printMan;
    }

    public void setPrintMan(Employee printMan) {
        this.printMan = printMan;

    }

    /**
     * actotal and diffmoney are stored as given; no code here derives diffmoney from total_in or
     * actotal.
     */
    @Column(name = "ACTOTAL")
    private BigDecimal actotal;

    public BigDecimal getActotal() {
        return actotal;
    }

    public void setActotal(BigDecimal actotal) {
        this.actotal = actotal;
    }

    @Column(name = "DIFFMONEY")
    private BigDecimal diffmoney;

    public BigDecimal getDiffmoney() {
        return diffmoney;
    }

    public void setDiffmoney(BigDecimal diffmoney) {
        this.diffmoney = diffmoney;
    }

}
