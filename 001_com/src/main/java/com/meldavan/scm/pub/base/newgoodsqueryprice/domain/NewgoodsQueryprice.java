/*
 * Models one new-goods price-inquiry record stored in table pub_newgoods_queryprice. It keeps
 * plain columns for the goods, its flags and review states, plus the ids of its factory, input
 * employee and applicant. The linked Factory and Employee objects and the four child lists are
 * @Transient, so JPA neither loads nor stores them; the stored links are the factoryid, inputmanid
 * and salerid columns. Child rows are handled per form id: getChildsID lists the ids,
 * distributeChild copies rows from the base entity's child map into the matching list, and
 * getChildDataByFormId hands that list back.
 */
package com.meldavan.scm.pub.base.newgoodsqueryprice.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.factory.domain.Factory;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

@Entity
@Table(name = "pub_newgoods_queryprice")
public class NewgoodsQueryprice extends EOTEntity {

    private static final long serialVersionUID = 1L;
    /**
     * The key comes from the database sequence pub_newgoods_queryprice_seq and stays null until
     * the row is first persisted; getEOTId returns this value as the entity id.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "pub_newgoods_queryprice_seq")
    @SequenceGenerator(name = "pub_newgoods_queryprice_seq", sequenceName = "pub_newgoods_queryprice_seq")
    private Long seqid; // 主键 :seqid

    @Column(name = "GOODSID")
    private Long goodsid; // 品种ID :GOODSID

    @Column(name = "GOODSNAME")
    private String goodsname; // 品种名称 :GOODSNAME

    @Column(name = "OPCODE")
    private String opcode; // 品种编号 :OPCODE

    @Column(name = "GOODSTYPE")
    private String goodstype; // 规格 :GOODSTYPE

    @Column(name = "GOODSUNIT")
    private String goodsunit; // 单位 :GOODSUNIT


    @Column(name = "MEDICINETYPENAME")
    private String medicinetypename; // 剂型名称 :MEDICINETYPENAME


    @Column(name = "APPROVEDOCNO")
    private String approvedocno; // 批准文号 :APPROVEDOCNO

    @Column(name = "USESTATUS")
    private Long usestatus; // 是否疾控采购目录内药品 :USESTATUS

    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "factoryid")
    private Factory factory;

    @Column(name = "GOODSCOMFROM")
    private Long goodscomfrom;
    // 品种来源 :GOODSCOMFROM

    @Column(name = "HOSPITAL")
    private String hospital; // 中选/重点医院及供货商 :HOSPITAL

    @Column(name = "HOSPITALSUQTY")
    private BigDecimal hospitalsuqty; // 中选/重点医院年均用量 :HOSPITALSUQTY

    @Column(name = "CURRENCYNAME")
    private String currencyname; // 币种 :CURRENCYNAME

    @Column(name = "FEASIBILITY")
    private String feasibility; // 可行性分析 :FEASIBILITY

    @Column(name = "NEWSUCONFLAG")
    private Long newsuconflag; // 填表审核 :NEWSUCONFLAG

    @Column(name = "HEALTHFLAG")
    private Long healthflag; // 健字号 :HEALTHFLAG

    @Column(name = "FARMERSFLAG")
    private Long farmersflag; // 民字号 :FARMERSFLAG

    @Column(name = "BASISFLAG")
    private Long basisflag;

    /**
     * Holds the persisted INPUTMANID value; the inputMan join below names the same column but is
     * transient, so only this field reaches the table.
     */
    @Column(name = "INPUTMANID")
    private Long inputmanid;

    /**
     * Transient like factory, so it is filled only through setInputMan; getAllProperties reads
     * inputMan.employeeId and inputMan.employeeName from it.
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "INPUTMANID", referencedColumnName = "employeeId")
    private Employee inputMan;

    @Column(name = "CREDATE")
    private Date credate;
    /**
     * The field name differs from the column name GENAGREEMENTORSUCON; getters, setters and
     * getAllProperties all use the field spelling genagreementousucon.
     */
    @Column(name = "GENAGREEMENTORSUCON")
    private Long genagreementousucon;//一般协议审核
    @Column(name = "NEWAGREEMENTFLAG")
    private Long newagreementflag;//协议审核

    @Column(name = "salerid")
    private Long salerid; //申请人

    /**
     * Transient, so the stored applicant link is only salerid; getAllProperties reads
     * saler.employeeName, saler.opcode and saler.employeeId from this object.
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "salerid", referencedColumnName = "employeeid")
    private Employee saler;

    @Column(name = "CHOOSESTATUS")
    private Long choosestatus;//遴选状态

    @Column(name = "medicinetype")
    private Long medicinetype;//剂型id


    public Long getSeqid() {
        return seqid;
    }

    public void setSeqid(Long seqid) {
        this.seqid = seqid;
    }

    public NewgoodsQueryprice() {


    }

    /**
     * The eotDefObj argument is ignored; this constructor only sets the base status to
     * EOTSTATUS_NULL, while the no-argument constructor leaves whatever status the base class
     * starts with.
     */
    public NewgoodsQueryprice(EOTDefObj eotDefObj) {
        setEotstatus(EOTConstant.EOTSTATUS_NULL);

    }

    public Long getUsestatus() {
        return usestatus;
    }

    /**
     * Overrides a setter declared in EOTEntity, so base-class code that sets the use status writes
     * straight into this USESTATUS column.
     */
    @Override
    public void setUsestatus(Long usestatus) {
        this.usestatus = usestatus;
    }

    public String getFeasibility() {
        return feasibility;
    }

    public void setFeasibility(String feasibility) {
        this.feasibility = feasibility;
    }

    public Long getMedicinetype() {
        return medicinetype;
    }

    public void setMedicinetype(Long medicinetype) {
        this.medicinetype = medicinetype;
    }

    public Long getChoosestatus() {
        return choosestatus;
    }

    public void setChoosestatus(Long choosestatus) {
        this.choosestatus = choosestatus;
    }

    public Long getSalerid() {
        return salerid;
    }

    public void setSalerid(Long salerid) {
        this.salerid = salerid;
    }

    /**
     * @deprecated 尽量不要使用非基本域实体的方式
     */
    @Deprecated
    public Employee getSaler() {
        return saler;
    }

    @Deprecated
    public void setSaler(Employee saler) {
        this.saler = saler;
    }

    public Long getGenagreementousucon() {
        return genagreementousucon;
    }

    public void setGenagreementousucon(Long genagreementousucon) {
        this.genagreementousucon = genagreementousucon;
    }

    public Long getNewagreementflag() {
        return newagreementflag;
    }

    public void setNewagreementflag(Long newagreementflag) {
        this.newagreementflag = newagreementflag;
    }

    //品种单位
    public String getGoodsunit() {
        return goodsunit;
    }

    public void setGoodsunit(String goodsunit) {
        this.goodsunit = goodsunit;
    }

    public Long getNewsuconflag() {
        return newsuconflag;
    }

    public void setNewsuconflag(Long newsuconflag) {
        this.newsuconflag = newsuconflag;
    }

    public Long getGoodsid() {
        return goodsid;
    }

    public void setGoodsid(Long goodsid) {
        this.goodsid = goodsid;
    }

    public String getGoodsname() {
        return goodsname;
    }

    public void setGoodsname(String goodsname) {
        this.goodsname = goodsname;
    }

    public String getOpcode() {
        return opcode;
    }

    public void setOpcode(String opcode) {
        this.opcode = opcode;
    }

    public String getGoodstype() {
        return goodstype;
    }

    public void setGoodstype(String goodstype) {
        this.goodstype = goodstype;
    }

    /**
     * @deprecated 尽量不要使用非基本域实体的方式
     */
    @Deprecated
    public Factory getFactory() {
        return factory;
    }

    @Deprecated
    public void setFactory(Factory factory) {
        this.factory = factory;
    }

    public Long getGoodscomfrom() {
        return goodscomfrom;
    }

    public void setGoodscomfrom(Long goodscomfrom) {
        this.goodscomfrom = goodscomfrom;
    }

    public String getHospital() {
        return hospital;
    }

    public void setHospital(String hospital) {
        this.hospital = hospital;
    }

    public BigDecimal getHospitalsuqty() {
        return hospitalsuqty;
    }

    public void setHospitalsuqty(BigDecimal hospitalsuqty) {
        this.hospitalsuqty = hospitalsuqty;
    }

    public String getCurrencyname() {
        return currencyname;
    }

    public void setCurrencyname(String currencyname) {
        this.currencyname = currencyname;
    }

    public String getMedicinetypename() {
        return medicinetypename;
    }

    public void setMedicinetypename(String medicinetypename) {
        this.medicinetypename = medicinetypename;
    }

    public String getApprovedocno() {
        return approvedocno;
    }

    public void setApprovedocno(String approvedocno) {
        this.approvedocno = approvedocno;
    }

    public Long getHealthflag() {
        return healthflag;
    }

    public void setHealthflag(Long healthflag) {
        this.healthflag = healthflag;
    }

    public Long getFarmersflag() {
        return farmersflag;
    }

    public void setFarmersflag(Long farmersflag) {
        this.farmersflag = farmersflag;
    }

    public Long getBasisflag() {
        return basisflag;
    }

    public void setBasisflag(Long basisflag) {
        this.basisflag = basisflag;
    }

    /**
     * The four child lists start as empty ArrayLists, so their getters return a list until a
     * setter stores null; being transient, they are filled only by distributeChild or the setters,
     * never by JPA.
     */
    @Transient
    @OneToMany(mappedBy = "newgoodsQueryprice", fetch = FetchType.LAZY)
    private List<NewsupplyQueryprice> newsupplyQueryprices = new ArrayList<NewsupplyQueryprice>();

    @Transient
    @OneToMany(mappedBy = "newgoodsQueryprice", fetch = FetchType.LAZY)
    private List<ClinicalAnalysis> clinicalAnalysiss = new ArrayList<ClinicalAnalysis>();

    @Transient
    @OneToMany(mappedBy = "newgoodsQueryprice", fetch = FetchType.LAZY)
    private List<CompetingGoods> competingGoodss = new ArrayList<CompetingGoods>();

    @Transient
    @OneToMany(mappedBy = "newgoodsQueryprice", fetch = FetchType.LAZY)
    private List<MarketAnalysis> marketAnalysiss = new ArrayList<MarketAnalysis>();

    /**
     * With no explicit name the column takes the field name; this is the stored factory link, and
     * getAllProperties exposes it only through the path factory.factoryid.
     */
    @Column
    //生成厂家
    private Long factoryid;

    /**
     * @deprecated 尽量不要使用非基本域实体的方式
     */
    @Deprecated
    public List<ClinicalAnalysis> getClinicalAnalysiss() {
        return clinicalAnalysiss;
    }

    @Deprecated
    public void setClinicalAnalysiss(List<ClinicalAnalysis> clinicalAnalysiss) {
        this.clinicalAnalysiss = clinicalAnalysiss;
    }

    /**
     * @deprecated 尽量不要使用非基本域实体的方式
     */
    @Deprecated
    public List<CompetingGoods> getCompetingGoodss() {
        return competingGoodss;
    }

    @Deprecated
    public void setCompetingGoodss(List<CompetingGoods> competingGoodss) {
        this.competingGoodss = competingGoodss;
    }

    /**
     * @deprecated 尽量不要使用非基本域实体的方式
     */
    @Deprecated
    public List<MarketAnalysis> getMarketAnalysiss() {
        return marketAnalysiss;
    }

    @Deprecated
    public void setMarketAnalysiss(List<MarketAnalysis> marketAnalysiss) {
        this.marketAnalysiss = marketAnalysiss;
    }

    /**
     * @deprecated 尽量不要使用非基本域实体的方式
     */
    @Deprecated
    public List<NewsupplyQueryprice> getNewsupplyQueryprices() {
        return newsupplyQueryprices;
    }

    @Deprecated
    public void setNewsupplyQueryprices(List<NewsupplyQueryprice> newsupplyQueryprices) {
        this.newsupplyQueryprices = newsupplyQueryprices;
    }

    /**
     * Returns the same list object the entity holds, not a copy, so changes to it change this
     * entity's children; an unknown or null id gives null.
     */
    public List<EOTEntity> getChildDataByFormId(String childFormId) {
        if ("newsupplyQueryprice".equals(childFormId)) {
            List details = getNewsupplyQueryprices();
            return details;
        }
        if ("clinicalAnalysis".equals(childFormId)) {
            List details = getClinicalAnalysiss();
            return details;
        }
        if ("competingGoods".equals(childFormId)) {
            List details = getCompetingGoodss();
            return details;
        }
        if ("marketAnalysis".equals(childFormId)) {
            List details = getMarketAnalysiss();
            return details;
        }

        return null;
    }

    /**
     * A fresh array on each call; the four ids must match the strings tested in
     * getChildDataByFormId and distributeChild, or a child form gets no data.
     */
    public String[] getChildsID() {
        return new String[]{"newsupplyQueryprice", "clinicalAnalysis", "competingGoods", "marketAnalysis"};
    }

    /**
     * Copies the rows the base entity holds under childFormId into the matching typed list; the
     * first child list is merged into, while the other three are rebuilt from the incoming rows
     * only.
     */
    @Override
    public void distributeChild(String childFormId) {
        // Null when the base child map has no entry for this id; the empty check in each branch
        // then returns early.
        List list = (List) getChilds().get(childFormId);
        if ("newsupplyQueryprice".equals(childFormId)) {
            // Only this branch keeps the existing list, creating one just when it is null, so
            // incoming rows are added to whatever was already there.
            List<NewsupplyQueryprice> detailsData = getNewsupplyQueryprices();
            if (detailsData == null) {
                detailsData = new ArrayList<NewsupplyQueryprice>();
                setNewsupplyQueryprices(detailsData);
            }
            // Returning here also skips super.distributeChild, so the base step runs only when
            // rows came in or the id matched no branch.
            if (list == null || list.size() <= 0) {
                return;
            }
            for (int i = 0; i < list.size(); i++) {
                // A row equal to one already held is replaced by its deep clone: the first equal
                // entry is removed and the clone appended, so held [B, A] with incoming [B]
                // becomes [A, B'].
                if (detailsData.contains((NewsupplyQueryprice) list.get(i))) {
                    try {
                        EOTEntity entity = ((NewsupplyQueryprice) list.get(i)).deepClone();
                        detailsData.remove((NewsupplyQueryprice) list.get(i));
                        detailsData.add((NewsupplyQueryprice) entity);
                        continue;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                detailsData.add((NewsupplyQueryprice) list.get(i));
            }
        }
        // Unlike the first branch, the fetched list is discarded and a new empty one installed, so
        // old rows are dropped and contains can only match an earlier row of the same incoming
        // list: incoming [C, C] gives [C'].
        if ("clinicalAnalysis".equals(childFormId)) {
            List<ClinicalAnalysis> detailsData = getClinicalAnalysiss();
            detailsData = new ArrayList<ClinicalAnalysis>();
            setClinicalAnalysiss(detailsData);
            if (list == null || list.size() <= 0) {
                return;
            }
            for (int i = 0; i < list.size(); i++) {
                if (detailsData.contains((ClinicalAnalysis) list.get(i))) {
                    try {
                        EOTEntity entity = ((ClinicalAnalysis) list.get(i)).deepClone();
                        detailsData.remove((ClinicalAnalysis) list.get(i));
                        detailsData.add((ClinicalAnalysis) entity);
                        continue;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                detailsData.add((ClinicalAnalysis) list.get(i));
            }
        }
        // Same replace-then-copy steps as the clinicalAnalysis branch, for CompetingGoods rows.
        if ("competingGoods".equals(childFormId)) {
            List<CompetingGoods> detailsData = getCompetingGoodss();
            detailsData = new ArrayList<CompetingGoods>();
            setCompetingGoodss(detailsData);
            if (list == null || list.size() <= 0) {
                return;
            }
            for (int i = 0; i < list.size(); i++) {
                if (detailsData.contains((CompetingGoods) list.get(i))) {
                    try {
                        EOTEntity entity = ((CompetingGoods) list.get(i)).deepClone();
                        detailsData.remove((CompetingGoods) list.get(i));
                        detailsData.add((CompetingGoods) entity);
                        continue;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                detailsData.add((CompetingGoods) list.get(i));
            }
        }
        // Same replace-then-copy steps again, for MarketAnalysis rows.
        if ("marketAnalysis".equals(childFormId)) {
            List<MarketAnalysis> detailsData = getMarketAnalysiss();
            detailsData = new ArrayList<MarketAnalysis>();
            setMarketAnalysiss(detailsData);
            if (list == null || list.size() <= 0) {
                return;
            }
            for (int i = 0; i < list.size(); i++) {
                if (detailsData.contains((MarketAnalysis) list.get(i))) {
                    try {
                        EOTEntity entity = ((MarketAnalysis) list.get(i)).deepClone();
                        detailsData.remove((MarketAnalysis) list.get(i));
                        detailsData.add((MarketAnalysis) entity);
                        continue;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                detailsData.add((MarketAnalysis) list.get(i));
            }
        }
        // Reached after any non-empty branch or when childFormId matches none of the four ids.
        super.distributeChild(childFormId);
    }

    public Long getInputmanid() {
        return inputmanid;
    }

    public void setInputmanid(Long inputmanid) {
        this.inputmanid = inputmanid;
    }

    /**
     * @deprecated 尽量不要使用非基本域实体的方式
     */
    @Deprecated
    public Employee getInputMan() {
        return inputMan;
    }

    @Deprecated
    public void setInputMan(Employee inputMan) {
        this.inputMan = inputMan;
    }

    public Date getCredate() {
        return credate;
    }

    public void setCredate(Date credate) {
        this.credate = credate;
    }

    /**
     * Every instance compares equal to any other, so ordering by this method gives no ranking.
     */
    public int compareTo(Object o) {
        return 0;
    }

    /**
     * Dotted entries name a property of the linked factory, inputMan or saler object rather than a
     * column of this table; the plain ids factoryid, inputmanid and salerid are not listed.
     */
    @Override
    public String[] getAllProperties() {

        return new String[]{
                "goodsid",
                "goodsname",
                "opcode",
                "goodstype",
                "factory.factoryid",
                "factory.factoryopcode",
                "factory.factoryname",
                "goodscomfrom",
                "goodsunit",
                "hospital",
                "hospitalsuqty",
                "currencyname",
                "seqid",
                "newsuconflag",
                "genagreementousucon",
                "newagreementflag",
                "usestatus",
                "medicinetypename",
                "medicinetype",
                "approvedocno",
                "healthflag",
                "farmersflag",
                "basisflag",
                "feasibility",
                "credate",
                "inputMan.employeeId",
                "inputMan.employeeName",
                "saler.employeeName",
                "saler.opcode",
                "saler.employeeId",
                "choosestatus"
        };

    }

    /**
     * Always null; no text description is built for this entity.
     */
    public String getDescription() {
        return null;
    }

    /**
     * Null for an unsaved record, because seqid is only assigned on first persist.
     */
    @Override
    public Long getEOTId() {
        return getSeqid();
    }

    public void setFactoryid(Long factoryid) {
        this.factoryid = factoryid;
    }

    public Long getFactoryid() {
        return factoryid;
    }

}
