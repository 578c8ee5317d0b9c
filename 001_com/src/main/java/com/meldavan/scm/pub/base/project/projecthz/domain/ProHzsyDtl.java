/*
 * Maps one BMS_PROJECT_HZSYDTL row as a JPA entity whose hzdocid carries a ProHzDoc id, next to
 * customer, project, projectmanger, salerid, sw and agent ids, margin type, amount, date and memo,
 * and back type, month and name. Only the Long, BigDecimal, Date and String columns are persisted.
 * The Customer, Agent and three InvnoEmp fields are transient, so code that needs their names or
 * codes must supply them through the setters after loading. The projectmanger, sw and salerid ids
 * each pair with one InvnoEmp field (invnoEmp, swEmp, yzEmp), which getAllProperties exposes
 * through dotted paths. The record declares no children of its own.
 */
package com.meldavan.scm.pub.base.project.projecthz.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.agent.domain.Agent;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.invnoemp.domain.InvnoEmp;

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
@Table(name = "BMS_PROJECT_HZSYDTL")
public class ProHzsyDtl extends EOTEntity {
    /**
     * @fieldName serialVersionUID
     */
    private static final long serialVersionUID = 1L;

    /**
     * @fieldName hzsydtlid
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "BMS_PROJECT_HZSYDTL_seq")
    @SequenceGenerator(name = "BMS_PROJECT_HZSYDTL_seq", sequenceName = "BMS_PROJECT_HZSYDTL_seq")
    private Long hzsydtlid;


    /**
     * Null until the provider draws a value from BMS_PROJECT_HZSYDTL_seq when the row is first
     * persisted.
     */
    public Long getHzsydtlid() {
        return hzsydtlid;
    }

    public void setHzsydtlid(Long hzsydtlid) {
        this.hzsydtlid = hzsydtlid;
    }

    /**
     * @fieldName hzdocid
     */
    @Column(name = "HZDOCID")
    private Long hzdocid;
    /**
     * @fieldName customid
     */
    @Column(name = "CUSTOMID")
    private Long customid;
    /**
     * @fieldName project
     */
    @Column(name = "PROJECT")
    private Long project;
    /**
     * @fieldName projectmanger
     */
    @Column(name = "PROJECTMANGER")
    private Long projectmanger;
    /**
     * @fieldName salerid
     */
    @Column(name = "SALERID")
    private Long salerid;
    /**
     * @fieldName sw
     */
    @Column(name = "SW")
    private Long sw;
    /**
     * @fieldName margintype
     */
    @Column(name = "MARGINTYPE")
    private Long margintype;
    /**
     * @fieldName marginmoney
     */
    @Column(name = "MARGINMONEY")
    private BigDecimal marginmoney;
    /**
     * @fieldName margindate
     */
    @Column(name = "MARGINDATE")
    private Date margindate;
    /**
     * @fieldName marginmemo
     */
    @Column(name = "MARGINMEMO")
    private String marginmemo;
    /**
     * @fieldName backtype
     */
    @Column(name = "BACKTYPE")
    private Long backtype;
    /**
     * @fieldName backmonth
     */
    @Column(name = "BACKMONTH")
    private Long backmonth;
    /**
     * @fieldName backjsmanname
     */
    @Column(name = "BACKJSMANNAME")
    private String backjsmanname;
    /**
     * @fieldName memo
     */
    @Column(name = "MEMO")
    private String memo;
    @Column(name = "AGENTID")
    private Long agentid;

    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "customid")
    private Customer customer;

    /**
     * Pairs with the projectmanger column through invnoempid, as the same-named field in ProHzDoc
     * does.
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "projectmanger", referencedColumnName = "invnoempid")
    private InvnoEmp invnoEmp;
    /**
     * Employee for the sw id; getAllProperties reads its opcode and name as swEmp.invnoempopcode
     * and swEmp.invnoempname.
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "sw", referencedColumnName = "invnoempid")
    private InvnoEmp swEmp;
    /**
     * Joined on the salerid column through invnoempid; the yzEmp paths in getAllProperties read
     * its opcode and name.
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "salerid", referencedColumnName = "invnoempid")
    private InvnoEmp yzEmp;

    /**
     * Transient Agent for agentid; the six agent paths in getAllProperties (phone, openname,
     * accno, bankname, agentname, agentopcode) have values only after setAgent supplies it.
     */
    @Transient
    @JoinColumn(name = "agentid")
    private Agent agent;

    /**
     * No-argument constructor that JPA uses when it loads rows.
     */
    public ProHzsyDtl() {
        super();
    }

    /**
     * Takes no values from fuser; it only sets the inherited eotstatus to
     * EOTConstant.EOTSTATUS_NULL.
     */
    public ProHzsyDtl(EOTDefObj fuser) {
        this.setEotstatus(EOTConstant.EOTSTATUS_NULL);

    }

    public Long getAgentid() {
        return agentid;
    }

    public void setAgentid(Long agentid) {
        this.agentid = agentid;
    }

    public Agent getAgent() {
        return agent;
    }

    public void setAgent(Agent agent) {
        this.agent = agent;
    }

    public Customer getCustomer() {
        return customer;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public InvnoEmp getInvnoEmp() {
        return invnoEmp;
    }

    public void setInvnoEmp(InvnoEmp invnoEmp) {
        this.invnoEmp = invnoEmp;
    }

    public InvnoEmp getSwEmp() {
        return swEmp;
    }

    public void setSwEmp(InvnoEmp swEmp) {
        this.swEmp = swEmp;
    }

    public InvnoEmp getYzEmp() {
        return yzEmp;
    }

    public void setYzEmp(InvnoEmp yzEmp) {
        this.yzEmp = yzEmp;
    }

    /**
     * set hzdocid
     */
    public void setHzdocid(Long hzdocid) {
        this.hzdocid = hzdocid;
    }

    public Long getHzdocid() {
        return this.hzdocid;
    }

    /**
     * set customid
     */
    public void setCustomid(Long customid) {
        this.customid = customid;
    }

    public Long getCustomid() {
        return this.customid;
    }

    /**
     * set project
     */
    public void setProject(Long project) {
        this.project = project;
    }

    public Long getProject() {
        return this.project;
    }

    /**
     * set projectmanger
     */
    public void setProjectmanger(Long projectmanger) {
        this.projectmanger = projectmanger;
    }

    public Long getProjectmanger() {
        return this.projectmanger;
    }

    /**
     * set salerid
     */
    public void setSalerid(Long salerid) {
        this.salerid = salerid;
    }

    public Long getSalerid() {
        return this.salerid;
    }

    /**
     * set sw
     */
    public void setSw(Long sw) {
        this.sw = sw;
    }

    public Long getSw() {
        return this.sw;
    }

    /**
     * set margintype
     */
    public void setMargintype(Long margintype) {
        this.margintype = margintype;
    }

    public Long getMargintype() {
        return this.margintype;
    }

    /**
     * set marginmoney
     */
    public void setMarginmoney(BigDecimal marginmoney) {
        // Stored as given; BigDecimal keeps the scale of the passed value, so 10.5 and 10.50 stay
        // distinct under equals though compareTo reports them equal.
        this.marginmoney = marginmoney;
    }

    public BigDecimal getMarginmoney() {
        return this.marginmoney;
    }

    /**
     * set margindate
     */
    public void setMargindate(Date margindate) {
        this.margindate = margindate;
    }

    public Date getMargindate() {
        return this.margindate;
    }

    /**
     * set marginmemo
     */
    public void setMarginmemo(String marginmemo) {
        this.marginmemo = marginmemo;
    }

    public String getMarginmemo() {
        return this.marginmemo;
    }

    /**
     * set backtype
     */
    public void setBacktype(Long backtype) {
        this.backtype = backtype;
    }

    public Long getBacktype() {
        return this.backtype;
    }

    /**
     * set backmonth
     */
    public void setBackmonth(Long backmonth) {
        this.backmonth = backmonth;
    }

    public Long getBackmonth() {
        return this.backmonth;
    }

    /**
     * set backjsmanname
     */
    public void setBackjsmanname(String backjsmanname) {
        this.backjsmanname = backjsmanname;
    }

    public String getBackjsmanname() {
        return this.backjsmanname;
    }

    /**
     * set memo
     */
    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getMemo() {
        return this.memo;
    }

    /**
     * Returns null for every childFormId, in line with the empty array from getChildsID.
     */
    public List<EOTEntity> getChildDataByFormId(String childFormId) {
        List<EOTEntity> datas = null;

        return datas;
    }

    /**
     * Empty array: no child form ids belong to this detail record.
     */
    public String[] getChildsID() {
        return new String[]{};
    }

    /**
     * Returns 0 for every argument.
     */
    public int compareTo(Object o) {
        return 0;
    }

    /**
     * Persisted columns come first, then dotted paths into the transient agent, invnoEmp, swEmp,
     * yzEmp and customer objects, with memo and hzsydtlid placed among them; nested entries hold
     * values only once the matching setter has supplied the object.
     */
    public String[] getAllProperties() {
        return new String[]{
                "hzdocid", "customid", "project", "projectmanger", "salerid", "sw", "margintype",
                "marginmoney", "margindate", "marginmemo", "backtype", "backmonth", "agentid",
                "agent.phone",
                "agent.openname",
                "agent.accno",
                "agent.bankname",
                "agent.agentname",
                "agent.agentopcode",
                "backjsmanname", "invnoEmp.invnoempopcode", "invnoEmp.invnoempname", "swEmp.invnoempopcode", "swEmp.invnoempname",
                "yzEmp.invnoempopcode", "yzEmp.invnoempname", "memo", "hzsydtlid", "customer.customopcode", "customer.customname"};
    }

    public String getDescription() {
        return null;
    }

    /**
     * Second list: it names backbank, backbankno, backmanname and backphone, which match criteria
     * in ProHzsyDtlQuery rather than fields here, along with customer.customid and
     * saler.employeeName and saler.employeeId paths and the names wf_status, processinstanceid and
     * eotstatus.
     */
    public String[] getllPropertiesNew() {
        return new String[]{"hzdocid", "customer.customopcode", "customer.customname", "customer.customid", "project", "projectmanger", "saler.employeeName", "saler.employeeId", "sw", "margintype", "marginmoney", "margindate", "marginmemo", "backtype", "backmonth", "backbank", "backbankno", "backmanname", "backphone", "backjsmanname", "eotstatus", "processinstanceid", "wf_status", "memo", "hzsydtlid"};
    }


}
