/*
 * Holds one detail row of the bms_su_dtl table as a JPA entity built on EOTEntity. It carries
 * quantities, prices, tax splits, settlement amounts and flags, plus the ids of the goods,
 * storage, lot, batch, position, customers and staff the row refers to. Only the scalar columns
 * are stored; each related object sits in a @Transient field beside its id column. For the parent
 * document, goods, goods detail, storage, lot, batch, position and goods status, the getter builds
 * an id-only stub when the field is null and the setter copies a non-null id back, while the other
 * related-object accessors are plain. A group of getters derives unsettled and settled figures and
 * price or amount differences from the stored columns, and getAllProperties lists the exposed
 * property paths, nested ones included.
 */
package com.meldavan.scm.su.order.sudoc.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.batch.domain.BatchNumber;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.customset.domain.CustomSet;
import com.meldavan.scm.pub.base.dept.domain.Dept;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goods.domain.GoodsDetail;
import com.meldavan.scm.pub.base.goodsstatus.domain.GoodsStatus;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;
import com.meldavan.scm.tr.base.storer.domain.StPos;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.util.Date;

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

/**
 * SuDtl entity.
 */
@Entity
@Table(name = "bms_su_dtl")
public class SuDtl extends EOTEntity {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "bms_su_dtl_seq")
    @SequenceGenerator(name = "bms_su_dtl_seq", sequenceName = "bms_su_dtl_seq")

    private Long    sudocdtlid;
    /**
     * Flags in this class are Long rather than boolean, so a flag can be null as well as any
     * numeric code, and callers have to handle both.
     */
    @Column(name = "HIGHPRICEFLAG")
    private Long    highpriceflag;                  //高值标志
    @Column(name = "RECSTDATE")
    private Date    recstdate; //收货时间
    /**
     * settledqty and settledmoney feed the four derived settlement getters near the end of the
     * class. getNosettlesqty also writes zero back into settledqty when it is null.
     */
    @Column(name = "SETTLEDQTY")
    private BigDecimal  settledqty;//入账数量

    @Column(name = "SETTLEDMONEY")
    private BigDecimal  settledmoney; //入账金额

    /**
     * Only this id is persisted. The invalidMan accessors never read or write invalidmanid, so
     * setting one leaves the other as it was.
     */
    @Column(name = "INVALIDMANID")
    private Long        invalidmanid; //作废人id
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "INVALIDMANID", referencedColumnName = "employeeId")
    private Employee    invalidMan;//作废人
    @Column(name = "INVALIDTIME")
    private Date    invalidtime; //作废时间
    @Column(name = "ORGDOCNO")
    private String      orgdocno; //原单号
    @Column(name = "CORRECTFLAG")
    private Long        correctflag;
    @Column(name = "LASTPRICE")
    private BigDecimal  lastprice; //最后采购价格
    /**
     * batchid is the stored value; getBatchNumber and setBatchNumber keep the transient
     * batchNumber in step with it.
     */
    @Column(name = "BATCHID")
    private Long        batchid; //批次号
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "BATCHID")
    private BatchNumber batchNumber; //日期批次对象

    /**
     * lotid is stored and paired with lotNumber through getLotNumber and setLotNumber, which use
     * the same stub-and-copy pattern as the batch accessors.
     */
    @Column(name = "LOTID")
    private Long        lotid;   //商品的批号
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "LOTID")
    private LotNumber lotNumber; //商品的批号对象

    /**
     * posid pairs with stPos through getStPos and setStPos in the same way.
     */
    @Column(name = "POSID")
    private Long posid;
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "POSID")
    private StPos stPos; //货位对象

    /**
     * goodsstatusid pairs with goodsStatus through getGoodsStatus and setGoodsStatus in the same
     * way.
     */
    @Column(name = "GOODSSTATUSID")
    private Long goodsstatusid;
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "GOODSSTATUSID")
    private GoodsStatus goodsStatus; //商品状态对象

    @Column(name = "SKCERTID")
    private Long        skcertid;
    @Column(name = "INVALIDFLAG")
    private Long        invalidflag; //作废标志
    @Column(name = "GENTIMELYREBATE")
    private Long        gentimelyrebate;
    @Column(name = "LOWESTPRICE")
    private BigDecimal  lowestprice; //最低价格
    @Column(name = "SUPPLYLASTPRICE")
    private BigDecimal  supplylastprice;   //最后供货价格
    @Column(name = "PAYMETHOD")
    private Long        paymethod; //付款方式

    /**
     * The consigner accessors are plain, so consignerid and consigner can hold unrelated values
     * unless callers set both.
     */
    @Column(name = "CONSIGNERID")
    private Long        consignerid;  //委托人Id
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "CONSIGNERID", referencedColumnName = "employeeId")
    private Employee    consigner;
    @Column(name = "CONPRICE")
    private BigDecimal  conprice;
    /**
     * limitid points at the customid of a Customer. setLimitCustomer does not copy that id into
     * limitid.
     */
    @Column(name = "LIMITID")
    private Long        limitid;      //限制Id
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "LIMITID", referencedColumnName = "customid")
    private Customer    limitCustomer;

    @Column(name = "PLACESUPPLYDTLSTID")
    private Long        placesupplydtlstid; //指定供货明细Id
    @Column(name = "HASPRESENDFLAG")
    private Long        haspresendflag;       //赠送标志
    @Column(name = "PRESENDINFO")
    private String      presendinfo;        //赠送信息
    @Column(name = "OLDSUDTLID")
    private Long        oldsudtlid;        //原供应商明细id
    @Column(name = "SALESDTLID")
    private Long        salesdtlid;        //销售审核单明细id

    @Column(name = "USEPACKSIZE")
    private BigDecimal  usepacksize;     //包装数量
    @Column(name = "TEMPFLAG")
    private Long  tempflag;     //临时标志

    public Long getTempflag() {
        return tempflag;
    }

    public void setTempflag(Long tempflag) {
        this.tempflag = tempflag;
    }

    @Column(name = "GENFACSINGLEREBFLAG")
    private Long        genfacsinglerebflag;//厂商返利明细生成标志
    @Column(name = "GENSUPSINGLEREBFLAG")
    private Long        gensupsinglerebflag; //供应商返利明细生成标志
    @Column(name = "GENFACTOTALREBFLAG")
    private Long        genfactotalrebflag;  //厂商返利总额生成标志
    @Column(name = "GENSUPTOTALREBFLAG")
    private Long        gensuptotalrebflag;  //供应商返利总额生成标志

    @Column(name = "GENFROZXSABKDTLID")
    private Long        genfrozxsabkdtlid; //冻结/退货明细Id
    @Column(name = "GENFROZXSADTLID")
    private Long        genfrozxsadtlid;   //正常销售单明细ID

    @Column(name = "ORISTORAGEID")
    private Long        oristorageid;      //原仓位Id
    /**
     * Both _nat amounts are plain stored values. Nothing in this class derives them from
     * total_line or costingmoney.
     */
    @Column(name = "TOTAL_LINE_NAT")
    private BigDecimal  total_line_nat; //本位币明细实际金额
    @Column(name = "COSTINGMONEY_NAT")
    private BigDecimal  costingmoney_nat; //本位币总成本
    @Column(name = "SENDFLAG")
    private Long        sendflag;
    @Column(name = "WMSSTATUS")
    private Long        wmsstatus;

    @Column(name = "TOTALPAYMONEY")
    private BigDecimal  totalpaymoney;
    @Column(name = "TOTALPOSTMONEY")
    private BigDecimal  totalpostmoney;

    /**
     * bannedcustomerid and bannedCustomer are independent. Setting the object does not update the
     * id, and the reverse is also true.
     */
    @Column(name = "BANNEDCUSTOMERID")
    private Long        bannedcustomerid; //禁止客户Id
    @Column(name = "BACKMONEY")
    private BigDecimal  backmoney;
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "BANNEDCUSTOMERID")
    private Customer    bannedCustomer;

    @Column(name = "OLDISSETTLE")
    private Long        oldissettle; //(A)结算标记/(O)原结算标志
    @Column(name = "OLDISPAY")
    private Long        oldispay;    //(A)付款标志/(O)原付款标志
    /**
     * Unlike the other id columns, this one is a BigDecimal. Comparisons against it need compareTo
     * or equals on BigDecimal, not Long equality.
     */
    @Column(name = "ADJUSTPRICEDOCID")
    private BigDecimal  adjustpricedocid;  //调价明细ID

    @Column(name = "IMPDTLID")
    private Long    impdtlid; //采购控制明细标识
    @Column(name = "PRINTNO")
    private String  printno;  //打印单号
    @Column(name = "PRINTLINE")
    private Long    printline; //行号
    @Column(name = "LIMITCUSTOMSETID")
    private Long    limitcustomsetid; //客户集Id
    @Column(name = "REFUNDPRICE")
    private BigDecimal  refundprice;//退货价
    @Column(name = "SU_HIGHID")
    private Long        su_highid;      //高值明细id
    @Column(name = "REFUNDMONEY")
    private BigDecimal  refundmoney;//退货金额
    @Column(name = "PRIVATEUNITPRICE1")
    private BigDecimal  privateunitprice1; //协议单价1
    @Column(name = "INVMMONEY")
    private BigDecimal  invmmoney; //发票金额
    /**
     * limitCustomSet joins on the setid of CustomSet. Its plain accessors never touch
     * limitcustomsetid.
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "LIMITCUSTOMSETID", referencedColumnName = "setid")
    private CustomSet   limitCustomSet;   //客户组

    @Column(name = "BANNEDCUSTOMERSETID")
    private Long        bannedcustomersetid; //禁止客户集Id
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "BANNEDCUSTOMERSETID", referencedColumnName = "setid")
    private CustomSet   bannedCustomSet;   //客户组

    /**
     * The supplyerMan accessors are plain and never read or write supplyerid.
     */
    @Column(name = "SUPPLYERID")
    private Long        supplyerid;    //供应商ID
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "", referencedColumnName = "employeeId")
    private Employee    supplyerMan;

    /**
     * deptid is matched to the companyid of Dept. getDept returns the transient field as it is, so
     * the result is null until setDept is called.
     */
    @Column(name = "DEPTID")
    private Long        deptid;    //部门ID
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "deptid", referencedColumnName = "companyid")
    private Dept    dept;      //部门对象

    /**
     * goodsid is stored and paired with goods through getGoods and setGoods, which use the
     * stub-and-copy pattern.
     */
    @Column(name = "GOODSID")
    private Long        goodsid;       //商品Id
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "GOODSID")
    private Goods       goods;        //商品对象

    @Column(name = "GOODSDTLID")
    private Long        goodsdtlid; //商品数据明细Id
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "GOODSDTLID", referencedColumnName = "goodsdtlid")
    private GoodsDetail goodsDetail; //商品明细对象

    @Column(name = "STORAGEID")
    private Long        storageid;      //仓位Id
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "storageid")
    private Storage     storage;      //仓位对象

    /**
     * These four tax-split values are read by getBackprice and getBackmoney_line, and each one
     * counts as zero there when it is null.
     */
    @Column(name = "BASEPRICE")
    private BigDecimal  baseprice;   //计税单价
    @Column(name = "TAXESUNITPRICE")
    private BigDecimal  taxesunitprice;//税额单价
    @Column(name = "BASE_TOTAL_LINE")
    private BigDecimal  base_total_line;//计税总额
    @Column(name = "TAXES_TOTAL_LINE")
    private BigDecimal  taxes_total_line;//税额总额

    /**
     * When goodsqty is null, getNosettlesqty replaces it with zero in the field itself, not just
     * in a local copy.
     */
    @Column(name = "GOODSQTY")
    private BigDecimal  goodsqty; //数量
    /**
     * The old and new quantity and price columns are plain stored values. Nothing here relates
     * them to goodsqty or unitprice.
     */
    @Column(name = "OLDGOODSQTY")
    private BigDecimal  oldgoodsqty; //原数量
    @Column(name = "OLDUNITPRICE")
    private BigDecimal  oldunitprice; //原价
    @Column(name = "NEWUNITPRICE")
    private BigDecimal  newunitprice; //新原价
    @Column(name = "NEWGOODSQTY")
    private BigDecimal  newgoodsqty; //新数量
    @Transient
    private BigDecimal  limitqty; //合同数量
    //Counted field 计算字段
    @Transient
    private BigDecimal  nosettlesqty;//未结算数量
    @Transient
    private BigDecimal  nosettlemoney;//未结算金额
    @Transient
    private BigDecimal  nosettlecost;//未结算成本金额
    @Transient
    private BigDecimal  sumsettlecost;//已结算成本金额
    /**
     * getBackprice calls subtract directly on unitprice, so unitprice must be non-null before that
     * getter is used.
     */
    @Column(name = "UNITPRICE")
    private BigDecimal unitprice; //单价
    /**
     * getNosettlemoney and getNosettlecost use total_line without a null default, so it must be
     * set before either is called. getBackmoney_line, by contrast, treats a null total_line as
     * zero.
     */
    @Column(name = "TOTAL_LINE")
    private BigDecimal total_line; //总计
    /**
     * getNosettlecost and getSumsettlecost divide by minus (1 + taxrate). A null taxrate throws
     * NullPointerException there, and a taxrate of -1 makes the divisor zero, so the division
     * throws ArithmeticException.
     */
    @Column(name = "TAXRATE")
    private BigDecimal taxrate;    //税率
    @Column(name = "GOODSUSEUNIT")
    private String     goodsuseunit;   //商品使用单位
    @Column(name = "GOODSUSEQTY")
    private BigDecimal goodsuseqty; //使用数量
    @Column(name = "ORGQTY")
    private BigDecimal orgqty; //原销售（采购）数量
    @Column(name = "COSTINGPRICE")
    private BigDecimal costingprice; //成本单价
    @Column(name = "COSTINGMONEY")
    private BigDecimal costingmoney; //总成本
    @Column(name = "PAYLIMIT")
    private Long       paylimit;  //付款期限
    @Column(name = "PLNPAYDATE")
    private Date       plnpaydate;  //计划付款时间

    @Column(name = "BACKWHYID")
    private Long       backwhyid; //退货原因
    @Column(name = "BACKPROID")
    private Long       backproid; //不良原因
    @Column(name = "WHOLESALEPRICE")
    private BigDecimal wholesaleprice;//批发价
    @Column(name = "RESALEPRICE")
    private BigDecimal resaleprice;//零售价
    @Column(name = "MEMO")
    private String     memo; //备注
    @Column(name = "SETTLEFLAG")
    private Long       settleflag;
    @Column(name = "RECST")
    private Long       recst;//收货状态
    /**
     * The column is named in lower case here, and setUsestatus overrides the EOTEntity setter, so
     * calls made through an EOTEntity reference write this field.
     */
    @Column(name = "usestatus")
    private Long       usestatus;//单据使用状态

    @Column(name = "SUCONDTLID")
    private Long       sucondtlid; //对帐条件明细id

    /**
     * sudocid is the stored link to the parent document. The transient suDoc beside it starts as a
     * new SuDoc when the row is constructed, so the null branch in getSuDoc runs only after
     * setSuDoc(null).
     */
    @Column(name = "sudocid")
    private Long sudocid;

    // ManyToOne.
    @Transient
    @ManyToOne(optional = false)
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "sudocid", referencedColumnName = "sudocid")
    private SuDoc suDoc = new SuDoc();

    /**
     * Returns the parent-document object. If the field is null, it first builds a SuDoc carrying
     * the current sudocid and keeps it for later calls. The instance created by the field
     * initializer is returned as it is; this method copies sudocid only into a stub it builds
     * itself.
     */
    @Deprecated
    public SuDoc getSuDoc() {
        if (suDoc == null) {
            suDoc = new SuDoc();
            suDoc.setSudocid(sudocid);
        }
        return this.suDoc;
    }

    /**
     * Copies the id into sudocid only when both the object and its id are non-null. Passing null
     * or an id-less SuDoc therefore leaves the old sudocid in place while still replacing the
     * object reference. For example, sudocid 7 followed by setSuDoc(null) keeps sudocid 7.
     */
    @Deprecated
    public void setSuDoc(SuDoc suDoc) {
        if (suDoc != null && suDoc.getSudocid() != null) {
            this.sudocid = suDoc.getSudocid();
        }
        this.suDoc = suDoc;
    }

    public Long getSudocdtlid() {
        return sudocdtlid;
    }

    public void setSudocdtlid(Long sudocdtlid) {
        this.sudocdtlid = sudocdtlid;
    }

    // Constructors

    /**
     * default constructor
     */
    public SuDtl() {
    }

    /**
     * @param eotDefObj
     */
    public SuDtl(EOTDefObj eotDefObj) {
        // Marks the new row with the base-class status EOTConstant.EOTSTATUS_NULL. The no-argument
        // constructor leaves the status at whatever EOTEntity starts with.
        this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }

    /**
     * Always returns null, so any caller that shows a description gets none from this entity.
     */
    public String getDescription() {
        return null;
    }

    public BigDecimal getRefundprice() {
        return refundprice;
    }

    public void setRefundprice(BigDecimal refundprice) {
        this.refundprice = refundprice;
    }

    public Long getSu_highid() {
        return su_highid;
    }

    public void setSu_highid(Long su_highid) {
        this.su_highid = su_highid;
    }

    public BigDecimal getRefundmoney() {
        return refundmoney;
    }

    public void setRefundmoney(BigDecimal refundmoney) {
        this.refundmoney = refundmoney;
    }

    public BigDecimal getBackmoney() {
        return backmoney;
    }

    public void setBackmoney(BigDecimal backmoney) {
        this.backmoney = backmoney;
    }

    public BigDecimal getInvmmoney() {
        return invmmoney;
    }

    public void setInvmmoney(BigDecimal invmmoney) {
        this.invmmoney = invmmoney;
    }

    public BigDecimal getNewgoodsqty() {
        return newgoodsqty;
    }

    public void setNewgoodsqty(BigDecimal newgoodsqty) {
        this.newgoodsqty = newgoodsqty;
    }

    public BigDecimal getNewunitprice() {
        return newunitprice;
    }

    public void setNewunitprice(BigDecimal newunitprice) {
        this.newunitprice = newunitprice;
    }

    public BigDecimal getOldgoodsqty() {
        return oldgoodsqty;
    }

    public void setOldgoodsqty(BigDecimal oldgoodsqty) {
        this.oldgoodsqty = oldgoodsqty;
    }

    public BigDecimal getOldunitprice() {
        return oldunitprice;
    }

    public void setOldunitprice(BigDecimal oldunitprice) {
        this.oldunitprice = oldunitprice;
    }

    public Long getUsestatus() {
        return usestatus;
    }

    /**
     * Overrides the EOTEntity setter, so base-class code that sets the use status writes this
     * row's usestatus column field.
     */
    @Override
    public void setUsestatus(Long usestatus) {
        this.usestatus = usestatus;
    }

    public Long getInvalidmanid() {
        return invalidmanid;
    }

    public void setInvalidmanid(Long invalidmanid) {
        this.invalidmanid = invalidmanid;
    }

    public Long getBatchid() {
        return batchid;
    }

    public void setBatchid(Long batchid) {
        this.batchid = batchid;
    }

    public Long getLotid() {
        return lotid;
    }

    public void setLotid(Long lotid) {
        this.lotid = lotid;
    }

    public Long getPosid() {
        return posid;
    }

    public void setPosid(Long posid) {
        this.posid = posid;
    }

    public Long getGoodsstatusid() {
        return goodsstatusid;
    }

    public void setGoodsstatusid(Long goodsstatusid) {
        this.goodsstatusid = goodsstatusid;
    }

    public Long getConsignerid() {
        return consignerid;
    }

    public void setConsignerid(Long consignerid) {
        this.consignerid = consignerid;
    }

    public Long getLimitid() {
        return limitid;
    }

    public void setLimitid(Long limitid) {
        this.limitid = limitid;
    }

    public Long getBannedcustomerid() {
        return bannedcustomerid;
    }

    public void setBannedcustomerid(Long bannedcustomerid) {
        this.bannedcustomerid = bannedcustomerid;
    }

    public Long getLimitcustomsetid() {
        return limitcustomsetid;
    }

    public void setLimitcustomsetid(Long limitcustomsetid) {
        this.limitcustomsetid = limitcustomsetid;
    }

    public Long getBannedcustomersetid() {
        return bannedcustomersetid;
    }

    public void setBannedcustomersetid(Long bannedcustomersetid) {
        this.bannedcustomersetid = bannedcustomersetid;
    }

    public Long getSupplyerid() {
        return supplyerid;
    }

    public void setSupplyerid(Long supplyerid) {
        this.supplyerid = supplyerid;
    }

    public Long getDeptid() {
        return deptid;
    }

    public void setDeptid(Long deptid) {
        this.deptid = deptid;
    }

    public Long getGoodsid() {
        return goodsid;
    }

    public void setGoodsid(Long goodsid) {
        this.goodsid = goodsid;
    }

    public Long getGoodsdtlid() {
        return goodsdtlid;
    }

    public void setGoodsdtlid(Long goodsdtlid) {
        this.goodsdtlid = goodsdtlid;
    }

    public Long getStorageid() {
        return storageid;
    }

    public void setStorageid(Long storageid) {
        this.storageid = storageid;
    }

    public Long getSudocid() {
        return sudocid;
    }

    public void setSudocid(Long sudocid) {
        this.sudocid = sudocid;
    }

    public Date getRecstdate() {
        return recstdate;
    }

    public void setRecstdate(Date recstdate) {
        this.recstdate = recstdate;
    }

    public BigDecimal getSettledqty() {
        return settledqty;
    }

    public void setSettledqty(BigDecimal settledqty) {
        this.settledqty = settledqty;
    }

    public BigDecimal getSettledmoney() {
        return settledmoney;
    }

    public void setSettledmoney(BigDecimal settledmoney) {
        this.settledmoney = settledmoney;
    }

    /**
     * Returns the field as it is with no stub, so the result is null unless setInvalidMan was
     * called.
     */
    @Deprecated
    public Employee getInvalidMan() {
        return invalidMan;
    }

    @Deprecated
    public void setInvalidMan(Employee invalidMan) {
        this.invalidMan = invalidMan;
    }

    public Long getHighpriceflag() {
        return highpriceflag;
    }

    public void setHighpriceflag(Long highpriceflag) {
        this.highpriceflag = highpriceflag;
    }

    public Date getInvalidtime() {
        return invalidtime;
    }

    public void setInvalidtime(Date invalidtime) {
        this.invalidtime = invalidtime;
    }

    public String getOrgdocno() {
        return orgdocno;
    }

    public void setOrgdocno(String orgdocno) {
        this.orgdocno = orgdocno;
    }

    public Long getCorrectflag() {
        return correctflag;
    }

    public void setCorrectflag(Long correctflag) {
        this.correctflag = correctflag;
    }

    public BigDecimal getLastprice() {
        return lastprice;
    }

    public void setLastprice(BigDecimal lastprice) {
        this.lastprice = lastprice;
    }

    /**
     * Builds and caches a BatchNumber stub holding batchid when the field is null. For example,
     * with batchid 42 the first call creates a stub with id 42 and later calls return that same
     * object. setBatchid does not touch the cached stub, so after setBatchid(43) this getter still
     * reports 42.
     */
    @Deprecated
    public BatchNumber getBatchNumber() {
        if (batchNumber == null) {
            batchNumber = new BatchNumber();
            batchNumber.setBatchid(batchid);
        }
        return this.batchNumber;
    }

    /**
     * Takes the batch id from the object only when both the object and its id are non-null. A null
     * or id-less object replaces the reference but keeps the previous batchid.
     */
    @Deprecated
    public void setBatchNumber(BatchNumber batchNumber) {
        if (batchNumber != null && batchNumber.getBatchid() != null) {
            this.batchid = batchNumber.getBatchid();
        }
        this.batchNumber = batchNumber;

    }

    /**
     * Uses the same lazy stub as getBatchNumber: a LotNumber holding lotid is built once when the
     * field is null, and later calls to setLotid do not refresh it.
     */
    @Deprecated
    public LotNumber getLotNumber() {
        if (lotNumber == null) {
            lotNumber = new LotNumber();
            lotNumber.setLotid(lotid);
        }
        return this.lotNumber;
    }

    /**
     * lotid changes only when the given LotNumber and its lotid are both non-null. The reference
     * is replaced either way.
     */
    @Deprecated
    public void setLotNumber(LotNumber lotNumber) {
        if (lotNumber != null && lotNumber.getLotid() != null) {
            this.lotid = lotNumber.getLotid();
        }
        this.lotNumber = lotNumber;
    }

    /**
     * Builds and caches an StPos stub with posid when the field is null. The stub goes stale if
     * setPosid is called afterwards.
     */
    @Deprecated
    public StPos getStPos() {
        if (stPos == null) {
            stPos = new StPos();
            stPos.setPosid(posid);
        }
        return this.stPos ;
    }

    /**
     * posid is overwritten only by a non-null object with a non-null posid. Any other argument
     * just replaces the stored reference.
     */
    @Deprecated
    public void setStPos(StPos stPos) {
        if (stPos != null && stPos.getPosid() != null) {
            this.posid = stPos.getPosid();
        }
        this.stPos = stPos;
    }

    /**
     * Builds and caches a GoodsStatus stub with goodsstatusid when the field is null. A later
     * setGoodsstatusid does not reach the cached stub.
     */
    @Deprecated
    public GoodsStatus getGoodsStatus() {
        if (goodsStatus == null) {
            goodsStatus = new GoodsStatus();
            goodsStatus.setGoodsstatusid(goodsstatusid);
        }
        return this.goodsStatus ;
    }

    /**
     * goodsstatusid follows the object only when both the object and its id are non-null.
     * Otherwise the id stays and only the reference changes.
     */
    @Deprecated
    public void setGoodsStatus(GoodsStatus goodsStatus) {
        if (goodsStatus != null && goodsStatus.getGoodsstatusid() != null) {
            this.goodsstatusid = goodsStatus.getGoodsstatusid();
        }
        this.goodsStatus = goodsStatus ;
    }

    public Long getSkcertid() {
        return skcertid;
    }

    public void setSkcertid(Long skcertid) {
        this.skcertid = skcertid;
    }

    public Long getInvalidflag() {
        return invalidflag;
    }

    public void setInvalidflag(Long invalidflag) {
        this.invalidflag = invalidflag;
    }

    public Long getGentimelyrebate() {
        return gentimelyrebate;
    }

    public void setGentimelyrebate(Long gentimelyrebate) {
        this.gentimelyrebate = gentimelyrebate;
    }

    public BigDecimal getLowestprice() {
        return lowestprice;
    }

    public void setLowestprice(BigDecimal lowestprice) {
        this.lowestprice = lowestprice;
    }

    public BigDecimal getSupplylastprice() {
        return supplylastprice;
    }

    public void setSupplylastprice(BigDecimal supplylastprice) {
        this.supplylastprice = supplylastprice;
    }

    public Long getPaymethod() {
        return paymethod;
    }

    public void setPaymethod(Long paymethod) {
        this.paymethod = paymethod;
    }

    /**
     * A plain accessor with no stub and no id sync. It returns null until setConsigner is called.
     */
    @Deprecated
    public Employee getConsigner() {
        return consigner;
    }

    @Deprecated
    public void setConsigner(Employee consigner) {
        this.consigner = consigner;
    }

    public BigDecimal getConprice() {
        return conprice;
    }

    public void setConprice(BigDecimal conprice) {
        this.conprice = conprice;
    }

    /**
     * Returns the transient field as it is, so the result is null unless setLimitCustomer was
     * called. limitid is not consulted.
     */
    @Deprecated
    public Customer getLimitCustomer() {
        return limitCustomer;
    }

    @Deprecated
    public void setLimitCustomer(Customer limitCustomer) {
        this.limitCustomer = limitCustomer;
    }

    public Long getPlacesupplydtlstid() {
        return placesupplydtlstid;
    }

    public void setPlacesupplydtlstid(Long placesupplydtlstid) {
        this.placesupplydtlstid = placesupplydtlstid;
    }

    public Long getHaspresendflag() {
        return haspresendflag;
    }

    public void setHaspresendflag(Long haspresendflag) {
        this.haspresendflag = haspresendflag;
    }

    public String getPresendinfo() {
        return presendinfo;
    }

    public void setPresendinfo(String presendinfo) {
        this.presendinfo = presendinfo;
    }

    public Long getOldsudtlid() {
        return oldsudtlid;
    }

    public void setOldsudtlid(Long oldsudtlid) {
        this.oldsudtlid = oldsudtlid;
    }

    public Long getSalesdtlid() {
        return salesdtlid;
    }

    public void setSalesdtlid(Long salesdtlid) {
        this.salesdtlid = salesdtlid;
    }

    public BigDecimal getUsepacksize() {
        return usepacksize;
    }

    public void setUsepacksize(BigDecimal usepacksize) {
        this.usepacksize = usepacksize;
    }

    public Long getGenfacsinglerebflag() {
        return genfacsinglerebflag;
    }

    public void setGenfacsinglerebflag(Long genfacsinglerebflag) {
        this.genfacsinglerebflag = genfacsinglerebflag;
    }

    public Long getGensupsinglerebflag() {
        return gensupsinglerebflag;
    }

    public void setGensupsinglerebflag(Long gensupsinglerebflag) {
        this.gensupsinglerebflag = gensupsinglerebflag;
    }

    public Long getGenfactotalrebflag() {
        return genfactotalrebflag;
    }

    public void setGenfactotalrebflag(Long genfactotalrebflag) {
        this.genfactotalrebflag = genfactotalrebflag;
    }

    public Long getGensuptotalrebflag() {
        return gensuptotalrebflag;
    }

    public void setGensuptotalrebflag(Long gensuptotalrebflag) {
        this.gensuptotalrebflag = gensuptotalrebflag;
    }

    public Long getGenfrozxsabkdtlid() {
        return genfrozxsabkdtlid;
    }

    public void setGenfrozxsabkdtlid(Long genfrozxsabkdtlid) {
        this.genfrozxsabkdtlid = genfrozxsabkdtlid;
    }

    public Long getGenfrozxsadtlid() {
        return genfrozxsadtlid;
    }

    public void setGenfrozxsadtlid(Long genfrozxsadtlid) {
        this.genfrozxsadtlid = genfrozxsadtlid;
    }

    public Long getOristorageid() {
        return oristorageid;
    }

    public void setOristorageid(Long oristorageid) {
        this.oristorageid = oristorageid;
    }

    public BigDecimal getTotal_line_nat() {
        return total_line_nat;
    }

    public void setTotal_line_nat(BigDecimal total_line_nat) {
        this.total_line_nat = total_line_nat;
    }

    public BigDecimal getCostingmoney_nat() {
        return costingmoney_nat;
    }

    public void setCostingmoney_nat(BigDecimal costingmoney_nat) {
        this.costingmoney_nat = costingmoney_nat;
    }

    public Long getSendflag() {
        return sendflag;
    }

    public void setSendflag(Long sendflag) {
        this.sendflag = sendflag;
    }

    public Long getWmsstatus() {
        return wmsstatus;
    }

    public void setWmsstatus(Long wmsstatus) {
        this.wmsstatus = wmsstatus;
    }


    public BigDecimal getTotalpaymoney() {
        return totalpaymoney;
    }

    public void setTotalpaymoney(BigDecimal totalpaymoney) {
        this.totalpaymoney = totalpaymoney;
    }

    public BigDecimal getTotalpostmoney() {
        return totalpostmoney;
    }

    public void setTotalpostmoney(BigDecimal totalpostmoney) {
        this.totalpostmoney = totalpostmoney;
    }

    /**
     * A plain accessor: the result is null until setBannedCustomer is called, and bannedcustomerid
     * is never read.
     */
    @Deprecated
    public Customer getBannedCustomer() {
        return bannedCustomer;
    }

    @Deprecated
    public void setBannedCustomer(Customer bannedCustomer) {
        this.bannedCustomer = bannedCustomer;
    }

    public Long getOldissettle() {
        return oldissettle;
    }

    public void setOldissettle(Long oldissettle) {
        this.oldissettle = oldissettle;
    }

    public Long getOldispay() {
        return oldispay;
    }

    public void setOldispay(Long oldispay) {
        this.oldispay = oldispay;
    }

    public BigDecimal getAdjustpricedocid() {
        return adjustpricedocid;
    }

    public void setAdjustpricedocid(BigDecimal adjustpricedocid) {
        this.adjustpricedocid = adjustpricedocid;
    }

    public Long getImpdtlid() {
        return impdtlid;
    }

    public void setImpdtlid(Long impdtlid) {
        this.impdtlid = impdtlid;
    }

    public String getPrintno() {
        return printno;
    }

    public void setPrintno(String printno) {
        this.printno = printno;
    }

    public Long getPrintline() {
        return printline;
    }

    public void setPrintline(Long printline) {
        this.printline = printline;
    }

    /**
     * Returns the transient field as it is. Unlike the goods or storage getters, no stub is built
     * from supplyerid.
     */
    @Deprecated
    public Employee getSupplyerMan() {
        return supplyerMan;
    }

    @Deprecated
    public void setSupplyerMan(Employee supplyerMan) {
        this.supplyerMan = supplyerMan;
    }

    /**
     * Returns the transient Dept as it is. No stub is built from deptid.
     */
    @Deprecated
    public Dept getDept() {
        return dept;
    }

    @Deprecated
    public void setDept(Dept dept) {
        this.dept = dept;
    }

    /**
     * Builds and caches a Goods stub with goodsid when the field is null. Nested paths such as
     * goods.goodsname are therefore read from that id-only stub unless a full Goods was set.
     */
    @Deprecated
    public Goods getGoods() {
        if (goods == null) {
            goods = new Goods();
            goods.setGoodsid(goodsid);
        }
        return this.goods;
    }

    /**
     * goodsid is overwritten only when the given Goods and its goodsid are both non-null. A null
     * argument clears the object but keeps goodsid.
     */
    @Deprecated
    public void setGoods(Goods goods) {
        if (goods != null && goods.getGoodsid() != null) {
            this.goodsid = goods.getGoodsid();
        }
        this.goods = goods;
    }

    /**
     * Builds and caches a GoodsDetail stub with goodsdtlid when the field is null. A later
     * setGoodsdtlid does not update it.
     */
    @Deprecated
    public GoodsDetail getGoodsDetail() {
        if (goodsDetail == null) {
            goodsDetail = new GoodsDetail();
            goodsDetail.setGoodsdtlid(goodsdtlid);
        }
        return this.goodsDetail;
    }

    /**
     * goodsdtlid follows the object only when both the object and its id are non-null. The
     * reference is replaced in every case.
     */
    @Deprecated
    public void setGoodsDetail(GoodsDetail goodsDetail) {
        if (goodsDetail != null && goodsDetail.getGoodsdtlid() != null) {
            this.goodsdtlid = goodsDetail.getGoodsdtlid();
        }
        this.goodsDetail = goodsDetail;
    }

    /**
     * Builds and caches a Storage stub with storageid when the field is null. Later changes
     * through setStorageid leave the cached stub unchanged.
     */
    @Deprecated
    public Storage getStorage() {
        if (storage == null) {
            storage = new Storage();
            storage.setStorageid(storageid);
        }
        return this.storage;
    }

    /**
     * storageid is overwritten only by a non-null Storage with a non-null id. Any other argument
     * just swaps the reference.
     */
    @Deprecated
    public void setStorage(Storage storage) {
        if (storage != null && storage.getStorageid() != null) {
            this.storageid = storage.getStorageid();
        }
        this.storage = storage;
    }

    public BigDecimal getGoodsqty() {
        return goodsqty;
    }

    public void setGoodsqty(BigDecimal goodsqty) {
        this.goodsqty = goodsqty;
    }

    public BigDecimal getUnitprice() {
        return unitprice;
    }

    public void setUnitprice(BigDecimal unitprice) {
        this.unitprice = unitprice;
    }

    public BigDecimal getTotal_line() {
        return total_line;
    }

    public void setTotal_line(BigDecimal total_line) {
        this.total_line = total_line;
    }

    public BigDecimal getTaxrate() {
        return taxrate;
    }

    public void setTaxrate(BigDecimal taxrate) {
        this.taxrate = taxrate;
    }

    public String getGoodsuseunit() {
        return goodsuseunit;
    }

    public void setGoodsuseunit(String goodsuseunit) {
        this.goodsuseunit = goodsuseunit;
    }

    public BigDecimal getGoodsuseqty() {
        return goodsuseqty;
    }

    public void setGoodsuseqty(BigDecimal goodsuseqty) {
        this.goodsuseqty = goodsuseqty;
    }

    public BigDecimal getOrgqty() {
        return orgqty;
    }

    public void setOrgqty(BigDecimal orgqty) {
        this.orgqty = orgqty;
    }

    public BigDecimal getCostingprice() {
        return costingprice;
    }

    public void setCostingprice(BigDecimal costingprice) {
        this.costingprice = costingprice;
    }

    public BigDecimal getCostingmoney() {
        return costingmoney;
    }

    public void setCostingmoney(BigDecimal costingmoney) {
        this.costingmoney = costingmoney;
    }

    public Long getPaylimit() {
        return paylimit;
    }

    public void setPaylimit(Long paylimit) {
        this.paylimit = paylimit;
    }

    public Date getPlnpaydate() {
        return plnpaydate;
    }

    public void setPlnpaydate(Date plnpaydate) {
        this.plnpaydate = plnpaydate;
    }

    public Long getBackwhyid() {
        return backwhyid;
    }

    public void setBackwhyid(Long backwhyid) {
        this.backwhyid = backwhyid;
    }

    public Long getBackproid() {
        return backproid;
    }

    public void setBackproid(Long backproid) {
        this.backproid = backproid;
    }

    public BigDecimal getWholesaleprice() {
        return wholesaleprice;
    }

    public void setWholesaleprice(BigDecimal wholesaleprice) {
        this.wholesaleprice = wholesaleprice;
    }

    public BigDecimal getResaleprice() {
        return resaleprice;
    }

    public void setResaleprice(BigDecimal resaleprice) {
        this.resaleprice = resaleprice;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public Long getSettleflag() {
        return settleflag;
    }

    public void setSettleflag(Long settleflag) {
        this.settleflag = settleflag;
    }

    public Long getRecst() {
        return recst;
    }

    public void setRecst(Long recst) {
        this.recst = recst;
    }

    public BigDecimal getPrivateunitprice1() {
        return privateunitprice1;
    }

    public void setPrivateunitprice1(BigDecimal privateunitprice1) {
        this.privateunitprice1 = privateunitprice1;
    }

    /**
     * Always returns 0, so any two rows compare as equal. A stable sort using this method leaves
     * rows in their input order.
     */
    public int compareTo(Object o) {
        return 0;
    }

    @Deprecated
    public CustomSet getLimitCustomSet() {
        return limitCustomSet;
    }

    @Deprecated
    public void setLimitCustomSet(CustomSet limitCustomSet) {
        this.limitCustomSet = limitCustomSet;
    }

    @Deprecated
    public CustomSet getBannedCustomSet() {
        return bannedCustomSet;
    }

    @Deprecated
    public void setBannedCustomSet(CustomSet bannedCustomSet) {
        this.bannedCustomSet = bannedCustomSet;
    }

    /**
     * Returns whatever was last set on this instance, because the field has no column and is never
     * loaded.
     */
    @Deprecated
    public BigDecimal getLimitqty() {
        return limitqty;
    }

    @Deprecated
    public void setLimitqty(BigDecimal limitqty) {
        this.limitqty = limitqty;
    }

    public BigDecimal getBaseprice() {
        return baseprice;
    }

    public void setBaseprice(BigDecimal baseprice) {
        this.baseprice = baseprice;
    }

    public BigDecimal getTaxesunitprice() {
        return taxesunitprice;
    }

    public void setTaxesunitprice(BigDecimal taxesunitprice) {
        this.taxesunitprice = taxesunitprice;
    }

    public BigDecimal getBase_total_line() {
        return base_total_line;
    }

    public void setBase_total_line(BigDecimal base_total_line) {
        this.base_total_line = base_total_line;
    }

    public BigDecimal getTaxes_total_line() {
        return taxes_total_line;
    }

    public void setTaxes_total_line(BigDecimal taxes_total_line) {
        this.taxes_total_line = taxes_total_line;
    }

    public Long getSucondtlid() {
        return sucondtlid;
    }

    public void setSucondtlid(Long sucondtlid) {
        this.sucondtlid = sucondtlid;
    }

    /**
     * Builds a new array on every call, so a caller may change the returned array without
     * affecting later calls. Dotted entries such as goodsStatus.goodsstatusid or lotNumber.lotno
     * name properties of the related objects. When they are read through getters, they resolve
     * through the lazy getters above, which supply an id-only stub if no full object was set.
     */
    @Override
    public String[] getAllProperties() {
        return new String[]{
                "recstdate",
                "settledqty",
                "settledmoney",
                "invalidmanid",
                "invalidMan.employeeId","invalidMan.employeeName","invalidtime",
                "orgdocno",
                "correctflag",
                "lastprice",
                "batchid",
                "batchNumber.batchid","batchNumber.batchno",
                "lotid",
                "lotNumber.lotid","lotNumber.lotno","lotNumber.invaliddate","lotNumber.proddate",
                "lotNumber.approvedocno",
                "posid",
                "stPos.posid","stPos.posno",
                "goodsStatus.goodsstatusid","goodsStatus.goodsstatus",
                "goodsStatus.qualitystatus",
                "skcertid",
                "invalidflag",
                "gentimelyrebate",
                "lowestprice",
                "supplylastprice","paymethod",
                "consigner.employeeId","consigner.employeeName",
                "conprice",
                "limitCustomer.customid","limitCustomer.customname","limitCustomer.customopcode",
                "placesupplydtlstid",
                "haspresendflag",
                "presendinfo",
                "limitCustomSet.setid","limitCustomSet.setname","limitCustomSet.setopcode",
                "oldsudtlid",
                "salesdtlid",
                "usepacksize",
                "tempflag",
                "genfacsinglerebflag",
                "gensupsinglerebflag",
                "genfactotalrebflag",
                "gensuptotalrebflag",
                "genfrozxsabkdtlid",
                "genfrozxsadtlid",
                "oristorageid",
                "total_line_nat",
                "costingmoney_nat",
                "sendflag",
                "wmsstatus",
                "totalpaymoney",
                "totalpostmoney",
                "bannedCustomer.customid","bannedCustomer.customname","bannedCustomer.customopcode",
                "bannedCustomSet.setid","bannedCustomSet.setname","bannedCustomSet.setopcode",
                "oldissettle",
                "oldispay",
                "adjustpricedocid",
                "impdtlid",
                "sudocid",
                "printno",
                "printline",
                "supplyerid","supplyerMan.employeeId","supplyerMan.opcode","supplyerMan.employeeName",
                "dept.deptId","dept.deptName",
                "goodsid","goods.goodsid","goods.goodsname","goods.opcode","goods.currencyname","goods.goodsunit","goods.goodstype",
                "goods.prodarea","goods.factory.factoryname",
                "goodsdtlid",
                "goodsDetail.goodsdtlid","goodsDetail.packname","goodsDetail.packsize",
                "storageid",
                "storage.storageid","storage.storagename","storage.opcode",
                "goodsqty",
                "unitprice",
                "total_line",
                "taxrate",
                "goodsuseunit",
                "goodsuseqty",
                "orgqty",
                "costingprice",
                "costingmoney",
                "paylimit",
                "plnpaydate",
                "backwhyid",
                "backproid",
                "wholesaleprice",
                "resaleprice",
                "memo",
                "settleflag",
                "recst",
                "sudocdtlid",
                "usestatus",
                "limitcustomsetid",
                "baseprice",
               "taxesunitprice",
                "base_total_line",
                "taxes_total_line",
                "highpriceflag",
                "oldgoodsqty",
                "oldunitprice",
                "newunitprice",
                "newgoodsqty",
                "refundmoney",
                "su_highid",
                "refundprice",
                "privateunitprice1",
                "invmmoney",
                "sucondtlid"
        };
    }

    /**
     * Computes settledqty minus goodsqty, with nulls first replaced by zero in the fields
     * themselves. A fully settled row gives 0, and a partly settled row gives a negative number.
     */
    @Deprecated
    public BigDecimal getNosettlesqty() {
        // This assignment persists beyond the call: after it, getGoodsqty returns zero instead of
        // null, and a save would store zero.
        if(ObjectHelper.isNULL(goodsqty)){
            goodsqty=BigDecimal.ZERO;
        }
        if(ObjectHelper.isNULL(settledqty)){
            settledqty=BigDecimal.ZERO;
        }
        // Subtracting, then multiplying by -1, reverses the sign. With goodsqty 10 and settledqty
        // 4 the result is (10 - 4) * -1 = -6.
        nosettlesqty=goodsqty.subtract(settledqty).multiply(new BigDecimal(-1));
        return nosettlesqty ;
    }

    @Deprecated
    public void setNosettlesqty(BigDecimal nosettlesqty) {
        this.nosettlesqty = nosettlesqty;
    }
    /**
     * Uses zero for a null settledmoney only in a local value, so, unlike getNosettlesqty, it
     * leaves the field null. total_line must be non-null.
     */
    @Deprecated
    public BigDecimal getNosettlemoney() {
        BigDecimal temp = getSettledmoney() == null ? BigDecimal.ZERO : getSettledmoney();
        // With total_line 100 and settledmoney 40 the result is (100 - 40) * -1 = -60. A row
        // settled for more than its total gives a positive value.
        nosettlemoney = total_line.subtract(temp).multiply(new BigDecimal(-1));
        return nosettlemoney;
    }
    @Deprecated
    public void setNosettlemoney(BigDecimal nosettlemoney) {
        this.nosettlemoney = nosettlemoney;
    }
    /**
     * Divides the unsettled amount by minus (1 + taxrate), giving a negated amount with the tax
     * taken out. It needs non-null total_line and taxrate, and treats a null settledmoney as zero.
     */
    @Deprecated
    public BigDecimal getNosettlecost() {
        // The MathContext limits the result to six significant digits, not six decimal places, and
        // HALF_DOWN rounds exact ties toward zero. For example, a quotient of 1234567 comes back
        // as 1.23457E+6.
        final MathContext mc = new MathContext(6, RoundingMode.HALF_DOWN);
        BigDecimal temp = getSettledmoney() == null ? BigDecimal.ZERO : getSettledmoney();
        // With total_line 100, settledmoney 0 and taxrate 0.13 the divisor is -1.13, and 100 /
        // -1.13 = -88.4955752... becomes -88.4956 at six digits.
        nosettlecost=total_line.subtract(temp).divide(
                BigDecimal.ONE.add(taxrate).multiply(new BigDecimal(-1)),mc);
        return nosettlecost;
    }
    @Deprecated
    public void setNosettlecost(BigDecimal nosettlecost) {
        this.nosettlecost = nosettlecost;
    }
    /**
     * Takes the settled amount alone, null counting as zero, and divides it by minus (1 + taxrate)
     * with the same six-digit rounding as getNosettlecost.
     */
    @Deprecated
    public BigDecimal getSumsettlecost() {
        final MathContext mc = new MathContext(6, RoundingMode.HALF_DOWN);
        BigDecimal temp = getSettledmoney() == null ? BigDecimal.ZERO : getSettledmoney();
        // With settledmoney 40 and taxrate 0.13 the result is 40 / -1.13 = -35.3982. A null
        // taxrate throws NullPointerException here before any division.
        sumsettlecost=temp.divide(BigDecimal.ONE.add(taxrate).multiply(new BigDecimal(-1)),mc);
        return sumsettlecost;
    }
    @Deprecated
    public void setSumsettlecost(BigDecimal sumsettlecost) {
        this.sumsettlecost = sumsettlecost;
    }
    /**
     * Returns unitprice minus baseprice minus taxesunitprice, so a unit price equal to its two tax
     * parts gives zero. baseprice and taxesunitprice default to zero when null; unitprice has no
     * default.
     */
    public BigDecimal getBackprice(){
        //退补货单价=发票单价-计税单价-税额单价
        BigDecimal basepriceOfSu = getBaseprice()==null?BigDecimal.ZERO:getBaseprice();
        BigDecimal taxesunitpriceOfSu = getTaxesunitprice()==null?BigDecimal.ZERO:getTaxesunitprice();
        // With unitprice 12, baseprice 10 and taxesunitprice 1.3 the result is 0.7. If baseprice
        // and taxesunitprice are both null, the result is just unitprice.
        BigDecimal backprice = getUnitprice().subtract(basepriceOfSu).subtract(taxesunitpriceOfSu);
        return backprice;
    }

    /**
     * Returns total_line minus base_total_line minus taxes_total_line, with every null counted as
     * zero. A row with none of the three set therefore yields zero rather than failing.
     */
    public BigDecimal getBackmoney_line(){
        //退补货金额=总计-计税总额-税额总额
        BigDecimal total_lineOfSu = getTotal_line()==null?BigDecimal.ZERO:getTotal_line();
        BigDecimal base_lineOfSu = getBase_total_line()==null?BigDecimal.ZERO:getBase_total_line();
        BigDecimal taxes_lineOfSu = getTaxes_total_line()==null?BigDecimal.ZERO:getTaxes_total_line();
        // With total_line 120, base_total_line 100 and taxes_total_line 13 the result is 7. If the
        // two parts add up to more than the total, the result is negative.
        BigDecimal money = total_lineOfSu.subtract(base_lineOfSu).subtract(taxes_lineOfSu);
        return money;
    }
}
