/*
 * Maps one detail row of table BMS_PROJECT_SYDTL as a JPA entity, keyed by a sequence-generated
 * sydtlid and tied to its header through SYDOCID, which holds a ProSyDoc key. The persisted data
 * are plain id and value columns covering project, people, goods, margin and return terms. The
 * Agent, Goods and InvnoEmp objects beside them are @Transient, so JPA neither reads nor writes
 * them and other code must set them. getAllProperties then reaches into those objects through
 * dotted paths, and the detail declares no children of its own.
 */
package com.meldavan.scm.pub.base.project.projectsy.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.agent.domain.Agent;
import com.meldavan.scm.pub.base.goods.domain.Goods;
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
@Table(name = "BMS_PROJECT_SYDTL")
public class ProSyDtl extends EOTEntity {
    private static final long serialVersionUID = 1L;

    /**
     * The key comes from the sequence BMS_PROJECT_SYDTL_seq, and the generator names on both
     * annotations must stay identical.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "BMS_PROJECT_SYDTL_seq")
    @SequenceGenerator(name = "BMS_PROJECT_SYDTL_seq", sequenceName = "BMS_PROJECT_SYDTL_seq")
    private Long sydtlid;

    public Long getSydtlid() {
        return sydtlid;
    }

    public void setSydtlid(Long sydtlid) {
        this.sydtlid = sydtlid;
    }

    /**
     * Creates a new instance of ProSyDtl
     */
    public ProSyDtl() {
    }

    /**
     * Like the header, a new detail starts in the platform's EOTSTATUS_NULL status.
     */
    public ProSyDtl(EOTDefObj eotDefObj) {
        super();
        setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }

    /**
     * This is the persisted agent link. The agent object below names the same column only in its
     * join annotation.
     */
    @Column(name = "AGENTID")
    private Long agentid;

    public Long getAgentid() {
        return agentid;
    }

    public void setAgentid(Long agentid) {
        this.agentid = agentid;
    }

    /**
     * Not persisted; it is set by other code so that the agent.* paths in getAllProperties can
     * resolve.
     */
    @Transient
    @JoinColumn(name = "agentid")
    private Agent agent;

    public Agent getAgent() {
        return agent;
    }

    public void setAgent(Agent agent) {
        this.agent = agent;
    }
    
        
    /**
     * Not persisted; the stored goods link is goodsid, and this object backs the goods.* display
     * paths.
     */
    @Transient
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "GOODSID")
    private Goods goods;
    
    
    public Goods getGoods() {
        return goods;
    }
    
    public void setGoods(Goods goods) {
        this.goods = goods;
    }

    /**
     * The three InvnoEmp references all point at invnoempid, each through a different column of
     * this row: projectmanger here, sw for swEmp and salerid for yzEmp. Keep the column in each
     * join annotation in step with the matching Long field below.
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "projectmanger", referencedColumnName = "invnoempid")
    private InvnoEmp invnoEmp;

    public InvnoEmp getInvnoEmp() {
        return invnoEmp;
    }

    public void setInvnoEmp(InvnoEmp invnoEmp) {
        this.invnoEmp = invnoEmp;
    }

    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "sw", referencedColumnName = "invnoempid")
    private InvnoEmp swEmp;

    public InvnoEmp getSwEmp() {
        return swEmp;
    }

    public void setSwEmp(InvnoEmp swEmp) {
        this.swEmp = swEmp;
    }

    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "salerid", referencedColumnName = "invnoempid")
    private InvnoEmp yzEmp;

    public InvnoEmp getYzEmp() {
        return yzEmp;
    }

    public void setYzEmp(InvnoEmp yzEmp) {
        this.yzEmp = yzEmp;
    }

    /**
     * Holds the parent ProSyDoc key; rows sharing this value belong to the same header.
     */
    @Column(name = "SYDOCID")
    private Long sydocid;

    public void setSydocid(Long sydocid) {
        this.sydocid = sydocid;
    }

    public Long getSydocid() {
        return sydocid;
    }

    @Column(name = "PROJECT")
    private Long project;

    public void setProject(Long project) {
        this.project = project;
    }

    public Long getProject() {
        return project;
    }

    /**
     * Stored id whose person object is invnoEmp.
     */
    @Column(name = "PROJECTMANGER")
    private Long projectmanger;

    public void setProjectmanger(Long projectmanger) {
        this.projectmanger = projectmanger;
    }

    public Long getProjectmanger() {
        return projectmanger;
    }

    /**
     * Stored id whose person object is yzEmp.
     */
    @Column(name = "SALERID")
    private Long salerid;

    public void setSalerid(Long salerid) {
        this.salerid = salerid;
    }

    public Long getSalerid() {
        return salerid;
    }

    /**
     * Stored id whose person object is swEmp.
     */
    @Column(name = "SW")
    private Long sw;

    public void setSw(Long sw) {
        this.sw = sw;
    }

    public Long getSw() {
        return sw;
    }

    @Column(name = "GOODSID")
    private Long goodsid;

    public void setGoodsid(Long goodsid) {
        this.goodsid = goodsid;
    }

    public Long getGoodsid() {
        return goodsid;
    }

    @Column(name = "MARGINTYPE")
    private Long margintype;

    public void setMargintype(Long margintype) {
        this.margintype = margintype;
    }

    public Long getMargintype() {
        return margintype;
    }

    /**
     * BigDecimal keeps the margin amount as an exact decimal instead of a binary floating-point
     * value.
     */
    @Column(name = "MARGINMONEY")
    private BigDecimal marginmoney;

    public void setMarginmoney(BigDecimal marginmoney) {
        this.marginmoney = marginmoney;
    }

    public BigDecimal getMarginmoney() {
        return marginmoney;
    }

    @Column(name = "MARGINDATE")
    private Date margindate;

    public void setMargindate(Date margindate) {
        this.margindate = margindate;
    }

    public Date getMargindate() {
        return margindate;
    }

    @Column(name = "MARGINMEMO")
    private String marginmemo;

    public void setMarginmemo(String marginmemo) {
        this.marginmemo = marginmemo;
    }

    public String getMarginmemo() {
        return marginmemo;
    }

    @Column(name = "BACKTYPE")
    private Long backtype;

    public void setBacktype(Long backtype) {
        this.backtype = backtype;
    }

    public Long getBacktype() {
        return backtype;
    }

    @Column(name = "BACKMONTH")
    private Long backmonth;

    public void setBackmonth(Long backmonth) {
        this.backmonth = backmonth;
    }

    public Long getBackmonth() {
        return backmonth;
    }

    @Column(name = "BACKJSMANNAME")
    private String backjsmanname;

    public void setBackjsmanname(String backjsmanname) {
        this.backjsmanname = backjsmanname;
    }

    public String getBackjsmanname() {
        return backjsmanname;
    }

    @Column(name = "MEMO")
    private String memo;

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
     * Returns an empty array rather than null, so callers iterating child ids run zero times.
     */
    public String[] getChildsID() {
        return new String[] {};
    }

    public int compareTo(Object o) {
        return 0;
    }

    /**
     * Plain names are this row's own columns. Dotted names read through agent, invnoEmp, swEmp,
     * yzEmp and goods. goods.factory.factoryname goes two levels deep, through goods and then its
     * factory, so each dotted path needs its transient object set first.
     */
    @Override
    public String[] getAllProperties() {
        return new String[] { "sydocid", "project", "projectmanger", "salerid", "sw", "goodsid", "margintype",
                "marginmoney", "margindate", "marginmemo", "backtype", "backmonth", "backjsmanname", "memo",
                "agent.agentname", "agent.agentopcode", "agentid", "agent.phone", "agent.openname", "agent.accno",
                "agent.bankname", "sydtlid", "invnoEmp.invnoempopcode", "invnoEmp.invnoempname",
                "swEmp.invnoempopcode", "swEmp.invnoempname", "yzEmp.invnoempopcode", "yzEmp.invnoempname",
                "goods.goodsname","goods.opcode","goods.goodstype","goods.goodsunit","goods.factory.factoryname" };
    }

    /**
     * 得到对象的新的显示属性.
     * @return 对象的新的显示属性数组
     */
    public String[] getllPropertiesNew() {
        return new String[] { "sydocid", "project", "projectmanger", "saler.employeeName", "saler.employeeId", "sw",
                "goods.goodsid", "goods.goodsname", "goods.opcode", "margintype", "marginmoney", "margindate",
                "marginmemo", "backtype", "backmonth", "backbank", "backbankno", "backmanname", "backphone",
                "backjsmanname", "eotstatus", "processinstanceid", "wf_status", "memo", "sydtlid" };
    }

    /**
     * 得到对象的中文名称.
     * @return 对象的中文名称
     */
    public String getDescription() {
        return null;
    }

}
