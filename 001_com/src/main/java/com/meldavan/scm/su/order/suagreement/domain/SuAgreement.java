/*
 * Models a supply agreement as a JPA entity on bms_su_agreement and acts as the parent of four
 * child lists: delivery plans, rebate lines, default records and plan report rows. Foreign keys
 * such as goodsid, supplyid and agreementareaid are stored as plain Long columns, while the
 * matching Goods, Supplyer, Customer and other objects are @Transient and kept in memory only. The
 * platform asks for a child list by form id through getChildDataByFormId, and pushes edited rows
 * back through distributeChild, which merges them into the matching list before the base class
 * runs. The platform id of the agreement is its agreementid.
 */
package com.meldavan.scm.su.order.suagreement.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.agent.domain.Agent;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.customset.domain.CustomSet;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goods.domain.GoodsDetail;
import com.meldavan.scm.pub.base.supplyer.domain.Supplyer;
import com.meldavan.scm.su.order.suagreementdefaultrecord.domain.AgreementDefaultRecord;
import com.meldavan.scm.su.report.suagreementplanreport.domain.SuAgreementPlanReport;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

@Entity
@Table(name = "bms_su_agreement")
public class SuAgreement extends SupperSuAgreement {
    private static final long serialVersionUID = 1L;

    public SuAgreement(){

    }

    /**
     * Gives a newly defined agreement the status EOTSTATUS_NULL before any data is filled in.
     */
    public SuAgreement(EOTDefObj eotDefObj) {
        this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }

    /**
     * 制单日期
     */
    @Column(name = "CREDATE")
    private Date credate;
    public Date getCredate() {
        return credate;
    }
    public void setCredate(Date credate) {
        this.credate = credate;
    }



    /**
     * 制单人
     */
    @Column(name = "INPUTMANID")
    private Long inputmanid;
    public Long getInputmanid() {
        return inputmanid;
    }
    public void setInputmanid(Long inputmanid) {
        this.inputmanid = inputmanid;
    }

    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "INPUTMANID", referencedColumnName = "employeeId")
    private Employee inputMan;

    public Employee getInputMan() {
        return inputMan;
    }

    public void setInputMan(Employee inputMan) {
        this.inputMan = inputMan;
    }

    /**
     * Transient like the other associations; the stored key for the goods detail is goodsdtlid.
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "goodsdtlid")
    private GoodsDetail goodsDetail;

    @Deprecated
    public GoodsDetail getGoodsDetail() {
        return goodsDetail;
    }

    @Deprecated
    public void setGoodsDetail(GoodsDetail goodsDetail) {
        this.goodsDetail = goodsDetail;
    }

    /**
     * 品名|商品主档ID
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "goodsid")
    private Goods goods;
    /**
     * 供应商
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "supplyid")
    private Supplyer supplyer;

    @Deprecated
    public Goods getGoods() {
        return goods;
    }

    @Deprecated
    public void setGoods(Goods goods) {
        this.goods = goods;
    }

    @Deprecated
    public Supplyer getSupplyer() {
        return supplyer;
    }

    @Deprecated
    public void setSupplyer(Supplyer supplyer) {
        this.supplyer = supplyer;
    }

    /**
     * 投放计划
     */
    @Transient
    private List<SuAgreementToplan> suAgreementToplans = new ArrayList<>();

    /**
     * Returns the live list, not a copy, so changes made by the caller show up in this agreement;
     * a setter may replace it with null, which distributeChild handles.
     */
    @Override
    @Deprecated
    public List<SuAgreementToplan> getSuAgreementToplans() {
        return suAgreementToplans;
    }

    @Override
    @Deprecated
    public void setSuAgreementToplans(List<SuAgreementToplan> suAgreementToplans) {
        this.suAgreementToplans = suAgreementToplans;
    }

    /**
     * 返利设置
     */
    @Transient
    private List<SingleRebate> singleRebates = new ArrayList<>();
    /**
     * Not named in getChildsID, yet getChildDataByFormId and distributeChild still serve it under
     * the form id agreementDefaultRecord.
     */
    @Transient
    private  List<AgreementDefaultRecord> agreementDefaultRecord = new ArrayList<>();
    /**
     * Served the same way under the form id suAgreementPlanReport, though also absent from
     * getChildsID.
     */
    @Transient
    private List<SuAgreementPlanReport> suAgreementPlanReport = new ArrayList<>();
    @Override
    @Deprecated
    public List<SingleRebate> getSingleRebates() {
        return singleRebates;
    }

    @Override
    @Deprecated
    public void setSingleRebates(List<SingleRebate> singleRebates) {
        this.singleRebates = singleRebates;
    }

    /**
     * 协议客户
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "AGREEMENTAREAID", referencedColumnName = "customid")
    private Customer agreementarea;

    /**
     * 协议客户
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "AGREEMENTAREASETID", referencedColumnName = "setid")
    private CustomSet agreementareaset;

    /**
     * 经销商
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "agentid")
    private Agent agent;

    /**
     * 学终商
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "entryid")
    private Entry entry;

    /**
     * The stored key for this customer is agreementareaid, joined to customid; the customer set
     * uses agreementareasetid joined to setid.
     */
    @Deprecated
    public Customer getAgreementarea() {
        return agreementarea;
    }

    @Deprecated
    public void setAgreementarea(Customer agreementarea) {
        this.agreementarea = agreementarea;
    }

    @Deprecated
    public CustomSet getAgreementareaset() {
        return agreementareaset;
    }

    @Deprecated
    public void setAgreementareaset(CustomSet agreementareaset) {
        this.agreementareaset = agreementareaset;
    }

    @Deprecated
    public Agent getAgent() {
        return agent;
    }

    @Deprecated
    public void setAgent(Agent agent) {
        this.agent = agent;
    }

    @Deprecated
    public Entry getEntry() {
        return entry;
    }

    @Deprecated
    public void setEntry(Entry entry) {
        this.entry = entry;
    }

    @Deprecated
    public List<AgreementDefaultRecord> getAgreementDefaultRecord() {
        return agreementDefaultRecord;
    }

    @Deprecated
    public void setAgreementDefaultRecord(List<AgreementDefaultRecord> agreementDefaultRecord) {
        this.agreementDefaultRecord = agreementDefaultRecord;
    }

    @Deprecated
    public  List<SuAgreementPlanReport> getSuAgreementPlanReport() {
        return suAgreementPlanReport;
    }

    @Deprecated
    public void setSuAgreementPlanReport( List<SuAgreementPlanReport> suAgreementPlanReport) {
        this.suAgreementPlanReport = suAgreementPlanReport;
    }

    /**
     * Each check is independent and at most one matches, so the result is the live child list for
     * a known id and null for any other id; the raw List cast lets the typed lists be returned as
     * List<EOTEntity>.
     */
    @Override
    public List<EOTEntity> getChildDataByFormId(String childFormId) {
        List<EOTEntity> details = null;
        if ("suAgreementToplan".equals(childFormId)) {
            details = (List) this.getSuAgreementToplans();
        }
        if ("singleRebate".equals(childFormId)) {
            details = (List) this.getSingleRebates();
        }
        if ("agreementDefaultRecord".equals(childFormId)){
            details = (List) this.getAgreementDefaultRecord();
        }
        if ("suAgreementPlanReport".equals(childFormId)){
            details = (List) this.getSuAgreementPlanReport();
        }
        return details;
    }

    /**
     * Names only the two child forms suAgreementToplan and singleRebate, in that order.
     */
    @Override
    public String[] getChildsID() {
        String[] ids = {"suAgreementToplan", "singleRebate"};
        return ids;
    }

    /**
     * Merges the rows held in getChilds() under the given form id into the matching child list,
     * then hands over to the base class. Each incoming row that equals a row already in the list
     * replaces it with a deep clone at the end of the list, and any other row is appended.
     */
    @Override
    public void distributeChild(String childFormId) {
        // The map may have no entry for the id, so list can be null; each branch checks this
        // before looping.
        List list = (List) this.getChilds().get(childFormId);

        if ("suAgreementToplan".equals(childFormId)) {
            //判断是否已经有明细
            List<SuAgreementToplan> detailsData = (List) this.getSuAgreementToplans();
            // A null child list is replaced by a new one and stored through the setter, so later
            // getters see the list rows are added to.
            if (detailsData == null) {
                detailsData = new ArrayList<>();
                this.setSuAgreementToplans(detailsData);
            }
            // On a null or empty incoming list the method returns at once, and
            // super.distributeChild is not called for that form id.
            if (list == null || list.size() <= 0) {
                return;
            }
            // Example: the list holds [A, B] and the incoming list is [B2, C], where B2 equals B;
            // the result is [A, clone of B2, C].
            for (int i = 0; i < list.size(); i++) {
                // contains and remove depend on the equals method of the row type, so what counts
                // as the same row is decided there.
                if (detailsData.contains((SuAgreementToplan) list.get(i))) {
                    SuAgreementToplan suAgreementToplan = null;
                    try {
                        // The clone is taken before anything is removed, so if deepClone throws,
                        // the list is left unchanged at this point.
                        SuAgreementToplan suAgreementToplan1 = (SuAgreementToplan) ((SuAgreementToplan) list.get(i)).deepClone();
                        detailsData.remove((SuAgreementToplan) list.get(i));
                        suAgreementToplan = suAgreementToplan1;
                        // The clone is appended at the end, so a replaced row moves behind rows
                        // that were not touched.
                        detailsData.add(suAgreementToplan);
                        continue;
                    } catch (ClassNotFoundException | IOException e) {
                        e.printStackTrace();
                    }
                }
                // Reached for rows not yet in the list, and also when cloning failed, in which
                // case the incoming row is added and the earlier equal row stays in place.
                detailsData.add((SuAgreementToplan) list.get(i));
            }
        }
        // Same merge steps as above, applied to the rebate lines.
        if ("singleRebate".equals(childFormId)) {
            //判断是否已经有明细
            List<SingleRebate> detailsData = (List) this.getSingleRebates();
            if (detailsData == null) {
                detailsData = new ArrayList<>();
                this.setSingleRebates(detailsData);
            }
            if (list == null || list.size() <= 0) {
                return;
            }
            for (int i = 0; i < list.size(); i++) {
                if (detailsData.contains((SingleRebate) list.get(i))) {
                    SingleRebate singleRebate = null;
                    try {
                        SingleRebate suAgreementToplan1 = (SingleRebate) ((SingleRebate) list.get(i)).deepClone();
                        detailsData.remove((SingleRebate) list.get(i));
                        singleRebate = suAgreementToplan1;
                        detailsData.add(singleRebate);
                        continue;
                    } catch (ClassNotFoundException | IOException e) {
                        e.printStackTrace();
                    }
                }
                detailsData.add((SingleRebate) list.get(i));
            }
        }
        // Same merge steps, applied to the default records.
        if ("agreementDefaultRecord".equals(childFormId)){
            //判断是否已经有明细
            List<AgreementDefaultRecord> detailsData = (List) this.getAgreementDefaultRecord();
            if (detailsData == null) {
                detailsData = new ArrayList<>();
                this.setAgreementDefaultRecord(detailsData);
            }
            if (list == null || list.size() <= 0) {
                return;
            }
            for (int i = 0; i < list.size(); i++) {
                if (detailsData.contains((AgreementDefaultRecord) list.get(i))) {
                    AgreementDefaultRecord agreementDefaultRecord = null;
                    try {
                        AgreementDefaultRecord suAgreementToplan1 = (AgreementDefaultRecord) ((AgreementDefaultRecord) list.get(i)).deepClone();
                        detailsData.remove((AgreementDefaultRecord) list.get(i));
                        agreementDefaultRecord = suAgreementToplan1;
                        detailsData.add(agreementDefaultRecord);
                        continue;
                    } catch (ClassNotFoundException | IOException e) {
                        e.printStackTrace();
                    }
                }
                detailsData.add((AgreementDefaultRecord) list.get(i));
            }
        }
        // Same merge steps, applied to the plan report rows.
        if ("suAgreementPlanReport".equals(childFormId)){
            //判断是否已经有明细
            List<SuAgreementPlanReport> detailsData = (List) this.getSuAgreementPlanReport();
            if (detailsData == null) {
                detailsData = new ArrayList<>();
                this.setSuAgreementPlanReport(detailsData);
            }
            if (list == null || list.size() <= 0) {
                return;
            }
            for (int i = 0; i < list.size(); i++) {
                if (detailsData.contains((SuAgreementPlanReport) list.get(i))) {
                    SuAgreementPlanReport suAgreementPlanReport = null;
                    try {
                        SuAgreementPlanReport suAgreementToplan1 = (SuAgreementPlanReport) ((SuAgreementPlanReport) list.get(i)).deepClone();
                        detailsData.remove((SuAgreementPlanReport) list.get(i));
                        suAgreementPlanReport = suAgreementToplan1;
                        detailsData.add(suAgreementPlanReport);
                        continue;
                    } catch (ClassNotFoundException | IOException e) {
                        e.printStackTrace();
                    }
                }
                detailsData.add((SuAgreementPlanReport) list.get(i));
            }
        }
        // Runs only when the form id matched no branch or the matching branch had rows to merge.
        super.distributeChild(childFormId);
    }

    /**
     * Returns 0 for any argument, so all agreements compare as equal.
     */
    @Override
    public int compareTo(Object o) {
        return 0;
    }

    /**
     * Dotted entries go through the in-memory association objects, for example
     * goods.factory.factoryname reaches two levels deep; a new array is built on every call.
     */
    @Override
    public String[] getAllProperties() {
        String[] properties = {"agreementname", "startdate", "enddate", "goods.goodsid", "goods.goodsname", "goods.opcode", "goods.goodstype", "goods.goodsunit", "goods.prodarea", "goods.factoryid", "goods.factory.factoryname", "supplyer.supplyid", "supplyer.supplyname", "agreementareaset.setid",
                "supplyer.supplyopcode", "agreementqty", "margin", "biddingprice", "lowestprice", "supplyerprice", "headname", "headphone", "agreementarea.customid", "agreementcontent", "usestatus", "receivableway", "receivabletime", "warningdays", "plantype", "memo", "agreementid","rebatefrequency" ,"rebateclues",
                "agreementarea.customname", "agreementarea.customopcode", "agreementareaset.setname", "agreementareaset.setopcode", "agent.agentid", "agent.agentname", "agent.agentopcode", "entry.entryid", "entry.entryname", "receivableway_days", "receivabletime_amount", "paymethod", "paylimit",
                "goodsDetail.packname", "goodsDetail.packsize", "compensationmoneymemo", "completionrate", "inputMan.employeeId", "inputMan.employeeName", "credate"};
        return properties;
    }

    /**
     * A shorter fixed list of paths, in which agreementarea appears as a whole object rather than
     * through its fields.
     */
    @Override
    public String[] getllPropertiesNew(){
        String[] properties = {"agreementname", "startdate", "enddate", "goods.goodsid", "goods.goodsname", "goods.opcode", "supplyer.supplyid", "supplyer.supplyname", "supplyer.supplyopcode", "agreementqty",
                "margin", "biddingprice", "lowestprice", "supplyerprice", "headname", "headphone", "agreementarea", "agreementcontent", "receivableway", "receivabletime", "warningdays", "plantype", "planqty", "memo", "agreementid"};
        return properties;
    }
    @Override
    public String getDescription() {
        return null;
    }

    @Column
    private java.lang.Long goodsid;

    public void setGoodsid(java.lang.Long goodsid) {
        this.goodsid = goodsid;
    }

    public java.lang.Long getGoodsid() {
        return this.goodsid;
    }

    /**
     * Stored supplier key behind the transient supplyer object.
     */
    @Column
    private java.lang.Long supplyid;

    public void setSupplyid(java.lang.Long supplyid) {
        this.supplyid = supplyid;
    }

    public java.lang.Long getSupplyid() {
        return this.supplyid;
    }

    /**
     * Stored customer key, the AGREEMENTAREAID column named by the agreementarea join.
     */
    @Column
    private java.lang.Long agreementareaid;

    public void setAgreementareaid(java.lang.Long agreementareaid) {
        this.agreementareaid = agreementareaid;
    }

    public java.lang.Long getAgreementareaid() {
        return this.agreementareaid;
    }

    /**
     * Stored customer set key, the AGREEMENTAREASETID column named by the agreementareaset join.
     */
    @Column
    private java.lang.Long agreementareasetid;

    public void setAgreementareasetid(java.lang.Long agreementareasetid) {
        this.agreementareasetid = agreementareasetid;
    }

    public java.lang.Long getAgreementareasetid() {
        return this.agreementareasetid;
    }

    /**
     * Stored key behind the transient agent object.
     */
    @Column
    private java.lang.Long agentid;

    public void setAgentid(java.lang.Long agentid) {
        this.agentid = agentid;
    }

    public java.lang.Long getAgentid() {
        return this.agentid;
    }

    /**
     * Stored key behind the transient entry object.
     */
    @Column
    private java.lang.Long entryid;

    public void setEntryid(java.lang.Long entryid) {
        this.entryid = entryid;
    }

    public java.lang.Long getEntryid() {
        return this.entryid;
    }

    /**
     * Stored key behind the transient goodsDetail object.
     */
    @Column
    private java.lang.Long goodsdtlid;

    public void setGoodsdtlid(java.lang.Long goodsdtlid) {
        this.goodsdtlid = goodsdtlid;
    }

    public java.lang.Long getGoodsdtlid() {
        return this.goodsdtlid;
    }

    /**
     * Uses agreementid as the platform identifier, so the id comes from getAgreementid and no
     * separate key field is kept here.
     */
    @Override
    public Long getEOTId() {
        return this.getAgreementid();
    }
}
