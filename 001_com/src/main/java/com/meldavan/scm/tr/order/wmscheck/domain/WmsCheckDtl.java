/*
 * Maps one detail row of a check document onto table wms_st_rg_dtl as a JPA entity, and implements
 * RgDtl so code typed to that interface reads and writes it through the overriding accessors. Each
 * link to storage, goods, packaging, batch, lot, position, goods status, customers and employees
 * is kept twice: once as an object field marked @Transient, which JPA never loads or saves, and
 * once as a plain Long id column, which is what reaches the database. The owning CheckDoc is
 * attached in memory through setParentEntity, which also hands it to the base entity. Hashing and
 * equality rest on sucondtlid plus the base class's equals, not on the generated rgdtlid.
 */
package com.meldavan.scm.tr.order.wmscheck.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.batch.domain.BatchNumber;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goods.domain.GoodsDetail;
import com.meldavan.scm.pub.base.goodsstatus.domain.GoodsStatus;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;
import com.meldavan.scm.pub.util.imp.RgDoc;
import com.meldavan.scm.pub.util.imp.RgDtl;
import com.meldavan.scm.tr.base.storer.domain.StPos;
import com.meldavan.scm.tr.order.check.domain.CheckDoc;

import java.math.BigDecimal;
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
 * 验收单明细
 */
@Entity
@Table(name = "wms_st_rg_dtl")
public class WmsCheckDtl extends EOTEntity implements RgDtl {
    /**
     * Fixed at 1 so the serialized form keeps the same version id across recompiles; changing it
     * makes instances serialized earlier fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Primary key filled by the persistence provider using the generator named bms_st_rg_dtl_seq,
     * which draws from the database sequence of that name; a newly constructed detail holds null
     * here until the provider assigns a value.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "bms_st_rg_dtl_seq")
    @SequenceGenerator(name = "bms_st_rg_dtl_seq", sequenceName = "bms_st_rg_dtl_seq")
    private Long rgdtlid;

    // 货位对象
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "STORAGEID")
    private Storage storage;

    // 商品对象
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "GOODSID")
    private Goods goods;

    // 商品数量
    @Column(name = "GOODSQTY")
    private BigDecimal goodsqty;

    // 采购价
    @Column(name = "REALPRICE")
    private BigDecimal realprice;

    // 验收时间
    @Column(name = "CHECKDATE")
    private Date checkdate;

    // 运输步骤类型
    @Column(name = "TRANSTEP")
    private String transtep;

    // 进口报关单标记
    @Column(name = "IMPORTREPFLAG")
    private Long importrepflag;

    // 抽检标记
    @Column(name = "PASSGATEFLAG")
    private Long passgateflag;

    // 登记标记
    @Column(name = "REGISTEFLAG")
    private Long registeflag;

    // 回单标记
    @Column(name = "GENQUCHKFLAG")
    private Long genquchkflag;

    // 最低售价
    @Column(name = "LOWESTPRICE")
    private BigDecimal lowestprice;

    // 最终售价
    @Column(name = "LASTPRICE")
    private BigDecimal lastprice;

    // 供货价
    @Column(name = "SUPPLYLASTPRICE")
    private BigDecimal supplylastprice;

    // 供货人对象
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "SUPPLYERID", referencedColumnName = "employeeId")
    private Employee supplyerMan;

    // 限定买方对象
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "LIMITID", referencedColumnName = "customid")
    private Customer limitCustomer;

    // 限定买方客户集ID
    @Column(name = "LIMITCUSTOMERSETID")
    private Long limitcustomersetid;

    // 禁售买方对象
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "BANNEDCUSTOMERID", referencedColumnName = "customid")
    private Customer bannedCustomer;

    // 禁售买方客户集ID
    @Column(name = "BANNEDCUSTOMERSETID")
    private Long bannedcustomersetid;

    // 发货明细ID
    @Column(name = "SUCONDTLID")
    private Long sucondtlid;

    // 补货明细ID
    @Column(name = "FETCHDTLID")
    private Long fetchdtlid;

    // 是否已预先发货
    @Column(name = "HASPRESENDFLAG")
    private Long haspresendflag;

    // 预先发货信息
    @Column(name = "PRESENDINFO")
    private String presendinfo;

    // 商品包装对象
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "GOODSDTLID")
    private GoodsDetail goodsDetail;

    // 批号对象
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "BATCHID")
    private BatchNumber batchNumber;

    // 有效期对象
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "LOTID")
    private LotNumber lotNumber;

    // 库位对象
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "POSID")
    private StPos stPos;

    // 库位说明
    @Column(name = "POSMEMO")
    private String posmemo;

    // 收货商品状况对象
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "GOODSSTATUSID")
    private GoodsStatus goodsStatus;

    // 包装质量
    @Column(name = "PACKQUALITY")
    private Long packquality;

    // 外观质量
    @Column(name = "FACEQUALITY")
    private Long facequality;

    // 询价单是否已回单，以及是否进行两票制校验
    @Column(name = "ASKCHKFLAG")
    private Long askchkflag;

    // 包装数量
    @Column(name = "PACKQTY")
    private BigDecimal packqty;

    // 单品价格
    @Column(name = "UNITPRICE")
    private BigDecimal unitprice;

    // 伴随品数量
    @Column(name = "SUCONGOODSQTY")
    private BigDecimal sucongoodsqty;

    // 上架标记
    @Column(name = "POSFLAG")
    private Long posflag;

    // 销售人员对象
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "SALERID", referencedColumnName = "employeeId")
    private Employee saler;

    // 质检员对象
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "QUALITYCHECKMANID", referencedColumnName = "employeeId")
    private Employee qualitycheckMan;

    // 调拨目标源ID
    @Column(name = "TARGETSOURCEID")
    private Long targetsourceid;

    // 调拨目标源商品数量
    @Column(name = "TARGETGOODSQTY")
    private BigDecimal targetgoodsqty;

    // 调出源ID
    @Column(name = "SOURCEID")
    private Long sourceid;

    // 是否已继续上架
    @Column(name = "PUTAWAYFLAG")
    private Long putawayflag;

    // 合格商品数量
    @Column(name = "ELIGIBGOODSQTY")
    private BigDecimal eligibgoodsqty;

    // 不合格商品数量
    @Column(name = "UNELIGIBGOODSQTY")
    private BigDecimal uneligibgoodsqty;

    // 质检不合格原因
    @Column(name = "MEMO")
    private String memo;

    // 验收单ID
    @Column(name = "checkdocid")
    private Long checkdocid;

    // 询价单明细ID
    @Column(name = "askcheckid")
    private Long askcheckid;

    // 质检日期
    @Column(name = "QUALITYDATE")
    private Date qualitydate;

    // 源单据ID
    @Column(name = "OLDRGDTLID")
    private Long oldrgdtlid;

    // 不合格品处理方法
    @Column(name = "UNQUALIFIEDMETHOD")
    private Long unqualifiedmethod;

    // 运输方式
    @Column(name = "TRANSMETHOD")
    private Long transmethod;

    // 运输过程温度
    @Column(name = "TRANSTEMP")
    private String transtemp;

    // 运输耗时
    @Column(name = "TRANSTIMES")
    private String transtimes;

    // 不合格品说明
    @Column(name = "UNQUALIFIEDMEMO")
    private String unqualifiedmemo;

    // 验收入库标记
    @Column(name = "RGINFLAG")
    private Long rginflag;

    // 源红单据ID
    @Column(name = "REDTLID")
    private Long redtlid;

    // 不合格原因
    @Column(name = "BACKWHYID")
    private Long backwhyid;

    // 退货整件数量
    @Column(name = "WHOLEQTY")
    private BigDecimal wholeqty;

    // 退货零头数量
    @Column(name = "SCATTERQTY")
    private BigDecimal scatterqty;

    // 不合格品数量
    @Column(name = "UNQUALIFIEDQTY")
    private BigDecimal unqualifiedqty;

    // 不合格品中的包装规格不符数量
    @Column(name = "UNPACKQTY")
    private BigDecimal unpackqty;

    // 不合格品中的采购破损零数数量
    @Column(name = "UNSCATTERQTY")
    private BigDecimal unscatterqty;

    // 不合格品中的采购破损整件数量
    @Column(name = "UNWHOLEQTY")
    private BigDecimal unwholeqty;

    // 不合格品中的质量不合格零数数量
    @Column(name = "UNINTRUSTQTY")
    private BigDecimal unintrustqty;

    // 不合格品中的质量不合格整件数量
    @Column(name = "UNINTRUSTWHOLEQTY")
    private BigDecimal unintrustwholeqty;

    // 不合格品中的质量不合格破损零数数量
    @Column(name = "UNINTRUSTSCATTERQTY")
    private BigDecimal unintrustscatterqty;

    // 不合格品中的质量不合格包装不符数量
    @Column(name = "UNINTRUSTPACKQTY")
    private BigDecimal unintrustpackqty;

    // 不合格品中的医院拒收零数数量
    @Column(name = "UNREFUSEQTY")
    private BigDecimal unrefuseqty;

    // 不合格品中的医院拒收整件数量
    @Column(name = "UNREFUSEWHOLEQTY")
    private BigDecimal unrefusewholeqty;

    // 不合格品中的医院拒收破损零数数量
    @Column(name = "UNREFUSESCATTERQTY")
    private BigDecimal unrefusescatterqty;

    // 不合格品中的医院拒收包装不符数量
    @Column(name = "UNREFUSEPACKQTY")
    private BigDecimal unrefusepackqty;

    // 拆零待补货数量
    @Column(name = "FETCHGOODSQTY")
    private BigDecimal fetchgoodsqty;

    /**
     * Persisted Long reached only through its overriding accessors; like every field except
     * checkDoc it starts null on a new instance and stays null until a caller sets it.
     */
    @Column(name = "usestatus")
    private Long usestatus;

    // 验收人一名称
    @Column(name = "CHECKNAME")
    private String checkname;

    // 复核人二名称
    @Column(name = "CHECKNAME2")
    private String checkname2;

    /**
     * Returns the generated key, or null for a detail the provider has not yet assigned one to.
     */
    @Override
    public Long getRgdtlid() {
        return rgdtlid;
    }

    /**
     * Writes the key as given; nothing here checks it against the sequence or against other rows.
     */
    @Override
    public void setRgdtlid(Long rgdtlid) {
        this.rgdtlid = rgdtlid;
    }

    /**
     * No-argument constructor JPA uses to build instances when loading rows; it leaves every field
     * null except checkDoc and keeps whatever eotstatus the base class starts with.
     */
    public WmsCheckDtl() {

    }

    /**
     * Differs from the no-argument constructor only in forcing eotstatus to
     * EOTConstant.EOTSTATUS_NULL.
     */
    public WmsCheckDtl(EOTDefObj eotDefObj) {
        this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }

    /**
     * In-memory owner, starting as an empty CheckDoc so getCheckDoc returns a non-null object
     * until setCheckDoc or setParentEntity replaces it, possibly with null. The stored link is the
     * separate checkdocid column, which setting this object does not change.
     */
    @Transient
    private CheckDoc checkDoc = new CheckDoc();
    // 启运日期
    @Column(name = "STARTTRANSDATE")
    private Date starttransdate;
    // 到站日期
    @Column(name = "ARRIVEDATE")
    private Date arrivedate;
    // 到站温度
    @Column(name = "ARRIVETEMP")
    private String arrivetemp;
    // 验收冷链备注
    @Column(name = "COLDMEMO")
    private String coldmemo;

    // 批号
    @Column(name = "batchno")
    private String batchno;

    @Column
    private Long storageid;
    @Column
    private Long goodsid;
    /**
     * Has no object counterpart; the name sits in checkname, set separately, and getAllProperties
     * lists both.
     */
    @Column
    private Long checkmanid;
    @Column
    private Long supplyerid;
    /**
     * Pairs with the transient limitCustomer; the customer set in limitcustomersetid is a separate
     * column, and both can be set at once since nothing here makes them exclusive.
     */
    @Column
    private Long limitid;
    @Column
    private Long bannedcustomerid;
    @Column
    private Long goodsdtlid;
    @Column
    private Long batchid;
    @Column
    private Long lotid;
    /**
     * Pairs with the transient stPos; the free-text posmemo is stored alongside and is not derived
     * from either.
     */
    @Column
    private Long posid;
    @Column
    private Long goodsstatusid;
    @Column
    private Long salerid;
    @Column
    private Long qualitycheckmanid;
    /**
     * Second checker's id, paired with checkname2 in the same way checkmanid pairs with checkname.
     */
    @Column
    private Long checkmanid2;
    /**
     * Persisted id with no object field and no entry in getAllProperties; only its two accessors
     * reach it.
     */
    @Column
    private Long rgid;

    public Date getStarttransdate() {
        return starttransdate;
    }

    public void setStarttransdate(Date starttransdate) {
        this.starttransdate = starttransdate;
    }

    public Date getArrivedate() {
        return arrivedate;
    }

    public void setArrivedate(Date arrivedate) {
        this.arrivedate = arrivedate;
    }

    /**
     * Arrival temperature is held as text, so no unit, number format or range is enforced when it
     * is set or returned.
     */
    public String getArrivetemp() {
        return arrivetemp;
    }

    public void setArrivetemp(String arrivetemp) {
        this.arrivetemp = arrivetemp;
    }

    public String getColdmemo() {
        return coldmemo;
    }

    public void setColdmemo(String coldmemo) {
        this.coldmemo = coldmemo;
    }


    /**
     * Name stored as its own text column next to checkmanid; nothing here looks one up from the
     * other, so the two can disagree if set separately.
     */
    public String getCheckname() {
        return checkname;
    }

    public void setCheckname(String checkname) {
        this.checkname = checkname;
    }

    /**
     * Second checker's name, independent of checkmanid2 in the same way checkname is independent
     * of checkmanid.
     */
    public String getCheckname2() {
        return checkname2;
    }

    public void setCheckname2(String checkname2) {
        this.checkname2 = checkname2;
    }

    /**
     * Returns the parent last passed to setParentEntity or setCheckDoc, or the empty CheckDoc
     * created with the instance if neither ran.
     */
    @Deprecated
    public CheckDoc getCheckDoc() {
        return checkDoc;
    }

    /**
     * Replaces only the in-memory parent; unlike setParentEntity it does not pass the parent to
     * the base entity, and neither method changes checkdocid.
     */
    @Deprecated
    public void setCheckDoc(CheckDoc checkDoc) {
        this.checkDoc = checkDoc;
    }

    /**
     * Returns the transient storage object, which JPA neither loads nor saves; the persisted link
     * is read with getStorageid.
     */
    @Override
    @Deprecated
    public Storage getStorage() {
        return storage;
    }

    /**
     * Setting the object leaves storageid unchanged, so the stored link moves only through
     * setStorageid.
     */
    @Override
    @Deprecated
    public void setStorage(Storage storage) {
        this.storage = storage;
    }

    /**
     * Transient like storage; getAllProperties names paths through this object, down to the nested
     * goods.factory.factoryname, while the stored link is goodsid.
     */
    @Override
    @Deprecated
    public Goods getGoods() {
        return goods;
    }

    @Override
    @Deprecated
    public void setGoods(Goods goods) {
        this.goods = goods;
    }

    /**
     * BigDecimal allows fractional quantities; compare with compareTo, because equals also
     * compares scale, so 1.0 and 1.00 are not equal but compare as 0.
     */
    @Override
    public BigDecimal getGoodsqty() {
        return goodsqty;
    }

    @Override
    public void setGoodsqty(BigDecimal goodsqty) {
        this.goodsqty = goodsqty;
    }

    /**
     * Returned exactly as set; this class applies no rounding or scale to realprice or to the
     * other price fields lowestprice, lastprice, supplylastprice and unitprice.
     */
    @Override
    public BigDecimal getRealprice() {
        return realprice;
    }

    @Override
    public void setRealprice(BigDecimal realprice) {
        this.realprice = realprice;
    }

    /**
     * Returns the stored Date by reference, so changing the returned object changes this entity's
     * checkdate as well.
     */
    public Date getCheckdate() {
        return checkdate;
    }

    public void setCheckdate(Date checkdate) {
        this.checkdate = checkdate;
    }

    public String getTranstep() {
        return transtep;
    }

    public void setTranstep(String transtep) {
        this.transtep = transtep;
    }

    /**
     * This and the other flag fields are Long rather than boolean, so a flag can be null as well
     * as any number; this class gives no meaning to particular values.
     */
    public Long getImportrepflag() {
        return importrepflag;
    }

    public void setImportrepflag(Long importrepflag) {
        this.importrepflag = importrepflag;
    }

    public Long getPassgateflag() {
        return passgateflag;
    }

    public void setPassgateflag(Long passgateflag) {
        this.passgateflag = passgateflag;
    }

    public Long getRegisteflag() {
        return registeflag;
    }

    public void setRegisteflag(Long registeflag) {
        this.registeflag = registeflag;
    }

    public Long getGenquchkflag() {
        return genquchkflag;
    }

    public void setGenquchkflag(Long genquchkflag) {
        this.genquchkflag = genquchkflag;
    }

    @Override
    public BigDecimal getLowestprice() {
        return lowestprice;
    }

    @Override
    public void setLowestprice(BigDecimal lowestprice) {
        this.lowestprice = lowestprice;
    }

    @Override
    public BigDecimal getLastprice() {
        return lastprice;
    }

    @Override
    public void setLastprice(BigDecimal lastprice) {
        this.lastprice = lastprice;
    }

    /**
     * Supply price is a separate column from realprice and unitprice; none of the three is
     * computed from another here.
     */
    @Override
    public BigDecimal getSupplylastprice() {
        return supplylastprice;
    }

    @Override
    public void setSupplylastprice(BigDecimal supplylastprice) {
        this.supplylastprice = supplylastprice;
    }

    /**
     * Transient employee whose JoinColumn names SUPPLYERID against employeeId; the saved value
     * comes from supplyerid instead. getAllProperties lists supplyerMan.employeeId and
     * supplyerMan.employeeName.
     */
    @Override
    @Deprecated
    public Employee getSupplyerMan() {
        return supplyerMan;
    }

    @Override
    @Deprecated
    public void setSupplyerMan(Employee supplyerMan) {
        this.supplyerMan = supplyerMan;
    }

    /**
     * Single restricted buyer as an object, separate from the customer set id in
     * limitcustomersetid; getAllProperties lists only limitCustomer.customid from it.
     */
    @Override
    @Deprecated
    public Customer getLimitCustomer() {
        return limitCustomer;
    }

    @Override
    @Deprecated
    public void setLimitCustomer(Customer limitCustomer) {
        this.limitCustomer = limitCustomer;
    }

    @Override
    public Long getLimitcustomersetid() {
        return limitcustomersetid;
    }

    @Override
    public void setLimitcustomersetid(Long limitcustomersetid) {
        this.limitcustomersetid = limitcustomersetid;
    }

    /**
     * Transient object for the banned buyer; the stored value is bannedcustomerid, and the banned
     * customer set is kept apart in bannedcustomersetid.
     */
    @Override
    @Deprecated
    public Customer getBannedCustomer() {
        return bannedCustomer;
    }

    @Override
    @Deprecated
    public void setBannedCustomer(Customer bannedCustomer) {
        this.bannedCustomer = bannedCustomer;
    }

    @Override
    public Long getBannedcustomersetid() {
        return bannedcustomersetid;
    }

    @Override
    public void setBannedcustomersetid(Long bannedcustomersetid) {
        this.bannedcustomersetid = bannedcustomersetid;
    }

    /**
     * sucondtlid is the only field hashCode and equals read, so its value decides which details
     * count as the same in sets and maps.
     */
    @Override
    public Long getSucondtlid() {
        return sucondtlid;
    }

    /**
     * Changing sucondtlid on a detail already held in a HashSet or used as a HashMap key moves its
     * hash, so lookups no longer find it until it is removed and re-added.
     */
    @Override
    public void setSucondtlid(Long sucondtlid) {
        this.sucondtlid = sucondtlid;
    }

    @Override
    public Long getFetchdtlid() {
        return fetchdtlid;
    }

    @Override
    public void setFetchdtlid(Long fetchdtlid) {
        this.fetchdtlid = fetchdtlid;
    }

    /**
     * Pre-send flag is a Long code with no fixed values here; presendinfo beside it is free text
     * and is not checked against the flag.
     */
    @Override
    public Long getHaspresendflag() {
        return haspresendflag;
    }

    @Override
    public void setHaspresendflag(Long haspresendflag) {
        this.haspresendflag = haspresendflag;
    }

    @Override
    public String getPresendinfo() {
        return presendinfo;
    }

    @Override
    public void setPresendinfo(String presendinfo) {
        this.presendinfo = presendinfo;
    }

    /**
     * getAllProperties reaches packname and packsize through this object; the persisted packaging
     * link is goodsdtlid.
     */
    @Override
    @Deprecated
    public GoodsDetail getGoodsDetail() {
        return goodsDetail;
    }

    @Override
    @Deprecated
    public void setGoodsDetail(GoodsDetail goodsDetail) {
        this.goodsDetail = goodsDetail;
    }

    /**
     * Object form of the batch; the class also stores batchid and a text batchno, three values set
     * independently of one another.
     */
    @Override
    @Deprecated
    public BatchNumber getBatchNumber() {
        return batchNumber;
    }

    @Override
    @Deprecated
    public void setBatchNumber(BatchNumber batchNumber) {
        this.batchNumber = batchNumber;
    }

    /**
     * Transient lot object; getAllProperties names ten paths through it, from lotNumber.lotid to
     * lotNumber.registdocno, while the stored link is lotid.
     */
    @Override
    @Deprecated
    public LotNumber getLotNumber() {
        return lotNumber;
    }

    @Override
    @Deprecated
    public void setLotNumber(LotNumber lotNumber) {
        this.lotNumber = lotNumber;
    }

    @Override
    @Deprecated
    public StPos getStPos() {
        return stPos;
    }

    @Override
    @Deprecated
    public void setStPos(StPos stPos) {
        this.stPos = stPos;
    }

    @Override
    public String getPosmemo() {
        return posmemo;
    }

    @Override
    public void setPosmemo(String posmemo) {
        this.posmemo = posmemo;
    }

    /**
     * Transient goods status; getAllProperties lists its id, goodsstatus and qualitystatus, and
     * the stored link is goodsstatusid.
     */
    @Override
    @Deprecated
    public GoodsStatus getGoodsStatus() {
        return goodsStatus;
    }

    @Override
    @Deprecated
    public void setGoodsStatus(GoodsStatus goodsStatus) {
        this.goodsStatus = goodsStatus;
    }

    /**
     * Package and appearance quality are Long codes, stored as given with no range check here.
     */
    @Override
    public Long getPackquality() {
        return packquality;
    }

    @Override
    public void setPackquality(Long packquality) {
        this.packquality = packquality;
    }

    @Override
    public Long getFacequality() {
        return facequality;
    }

    @Override
    public void setFacequality(Long facequality) {
        this.facequality = facequality;
    }

    /**
     * Not an override, so this flag is reachable only through WmsCheckDtl, although
     * getAllProperties still lists it.
     */
    public Long getAskchkflag() {
        return askchkflag;
    }

    public void setAskchkflag(Long askchkflag) {
        this.askchkflag = askchkflag;
    }

    @Override
    public BigDecimal getPackqty() {
        return packqty;
    }

    @Override
    public void setPackqty(BigDecimal packqty) {
        this.packqty = packqty;
    }

    @Override
    public BigDecimal getUnitprice() {
        return unitprice;
    }

    @Override
    public void setUnitprice(BigDecimal unitprice) {
        this.unitprice = unitprice;
    }

    @Override
    public BigDecimal getSucongoodsqty() {
        return sucongoodsqty;
    }

    @Override
    public void setSucongoodsqty(BigDecimal sucongoodsqty) {
        this.sucongoodsqty = sucongoodsqty;
    }

    public Long getPosflag() {
        return posflag;
    }

    public void setPosflag(Long posflag) {
        this.posflag = posflag;
    }

    /**
     * Transient salesperson object; the stored link is salerid.
     */
    @Override
    @Deprecated
    public Employee getSaler() {
        return saler;
    }

    @Override
    @Deprecated
    public void setSaler(Employee saler) {
        this.saler = saler;
    }

    @Deprecated
    public Employee getQualitycheckMan() {
        return qualitycheckMan;
    }

    @Deprecated
    public void setQualitycheckMan(Employee qualitycheckMan) {
        this.qualitycheckMan = qualitycheckMan;
    }

    /**
     * Target source id and target quantity are plain persisted values; nothing here ties
     * targetgoodsqty to goodsqty.
     */
    public Long getTargetsourceid() {
        return targetsourceid;
    }

    public void setTargetsourceid(Long targetsourceid) {
        this.targetsourceid = targetsourceid;
    }

    public BigDecimal getTargetgoodsqty() {
        return targetgoodsqty;
    }

    public void setTargetgoodsqty(BigDecimal targetgoodsqty) {
        this.targetgoodsqty = targetgoodsqty;
    }

    public Long getSourceid() {
        return sourceid;
    }

    public void setSourceid(Long sourceid) {
        this.sourceid = sourceid;
    }

    public Long getPutawayflag() {
        return putawayflag;
    }

    public void setPutawayflag(Long putawayflag) {
        this.putawayflag = putawayflag;
    }

    /**
     * Eligible and ineligible quantities are stored independently of goodsqty; for goodsqty 10,
     * eligible 8 and ineligible 2 are two further writes that this class does not derive or total.
     */
    public BigDecimal getEligibgoodsqty() {
        return eligibgoodsqty;
    }

    public void setEligibgoodsqty(BigDecimal eligibgoodsqty) {
        this.eligibgoodsqty = eligibgoodsqty;
    }

    public BigDecimal getUneligibgoodsqty() {
        return uneligibgoodsqty;
    }

    public void setUneligibgoodsqty(BigDecimal uneligibgoodsqty) {
        this.uneligibgoodsqty = uneligibgoodsqty;
    }

    @Override
    public String getMemo() {
        return memo;
    }

    @Override
    public void setMemo(String memo) {
        this.memo = memo;
    }

    public Long getAskcheckid() {
        return askcheckid;
    }

    public void setAskcheckid(Long askcheckid) {
        this.askcheckid = askcheckid;
    }

    /**
     * Returns the stored Date by reference, so a caller changing it changes this entity's
     * qualitydate.
     */
    public Date getQualitydate() {
        return qualitydate;
    }

    public void setQualitydate(Date qualitydate) {
        this.qualitydate = qualitydate;
    }

    /**
     * Holds another detail's id as a plain Long with no association, so no row is loaded or
     * checked when it is set.
     */
    public Long getOldrgdtlid() {
        return oldrgdtlid;
    }

    public void setOldrgdtlid(Long oldrgdtlid) {
        this.oldrgdtlid = oldrgdtlid;
    }

    @Override
    public Long getUnqualifiedmethod() {
        return unqualifiedmethod;
    }

    @Override
    public void setUnqualifiedmethod(Long unqualifiedmethod) {
        this.unqualifiedmethod = unqualifiedmethod;
    }

    @Override
    public Long getTransmethod() {
        return transmethod;
    }

    @Override
    public void setTransmethod(Long transmethod) {
        this.transmethod = transmethod;
    }

    /**
     * Transport temperature and transport time are held as text, so no unit or numeric range
     * applies to either.
     */
    @Override
    public String getTranstemp() {
        return transtemp;
    }

    @Override
    public void setTranstemp(String transtemp) {
        this.transtemp = transtemp;
    }

    @Override
    public String getTranstimes() {
        return transtimes;
    }

    @Override
    public void setTranstimes(String transtimes) {
        this.transtimes = transtimes;
    }

    @Override
    public String getUnqualifiedmemo() {
        return unqualifiedmemo;
    }

    @Override
    public void setUnqualifiedmemo(String unqualifiedmemo) {
        this.unqualifiedmemo = unqualifiedmemo;
    }

    public Long getRginflag() {
        return rginflag;
    }

    public void setRginflag(Long rginflag) {
        this.rginflag = rginflag;
    }

    @Override
    public Long getBackwhyid() {
        return backwhyid;
    }

    @Override
    public void setBackwhyid(Long backwhyid) {
        this.backwhyid = backwhyid;
    }

    /**
     * Whole and loose quantities are two separate BigDecimal columns; this class never converts
     * between them or adds them together.
     */
    @Override
    public BigDecimal getWholeqty() {
        return wholeqty;
    }

    @Override
    public void setWholeqty(BigDecimal wholeqty) {
        this.wholeqty = wholeqty;
    }

    @Override
    public BigDecimal getScatterqty() {
        return scatterqty;
    }

    @Override
    public void setScatterqty(BigDecimal scatterqty) {
        this.scatterqty = scatterqty;
    }

    /**
     * The total and each breakdown quantity below it are separate columns; nothing here derives
     * one from the others or checks that they add up.
     */
    @Override
    public BigDecimal getUnqualifiedqty() {
        return unqualifiedqty;
    }

    @Override
    public void setUnqualifiedqty(BigDecimal unqualifiedqty) {
        this.unqualifiedqty = unqualifiedqty;
    }

    @Override
    public BigDecimal getUnpackqty() {
        return unpackqty;
    }

    @Override
    public void setUnpackqty(BigDecimal unpackqty) {
        this.unpackqty = unpackqty;
    }

    @Override
    public BigDecimal getUnscatterqty() {
        return unscatterqty;
    }

    @Override
    public void setUnscatterqty(BigDecimal unscatterqty) {
        this.unscatterqty = unscatterqty;
    }

    @Override
    public BigDecimal getUnwholeqty() {
        return unwholeqty;
    }

    @Override
    public void setUnwholeqty(BigDecimal unwholeqty) {
        this.unwholeqty = unwholeqty;
    }

    @Override
    public BigDecimal getUnintrustqty() {
        return unintrustqty;
    }

    @Override
    public void setUnintrustqty(BigDecimal unintrustqty) {
        this.unintrustqty = unintrustqty;
    }

    @Override
    public BigDecimal getUnintrustwholeqty() {
        return unintrustwholeqty;
    }

    @Override
    public void setUnintrustwholeqty(BigDecimal unintrustwholeqty) {
        this.unintrustwholeqty = unintrustwholeqty;
    }

    @Override
    public BigDecimal getUnintrustscatterqty() {
        return unintrustscatterqty;
    }

    @Override
    public void setUnintrustscatterqty(BigDecimal unintrustscatterqty) {
        this.unintrustscatterqty = unintrustscatterqty;
    }

    @Override
    public BigDecimal getUnintrustpackqty() {
        return unintrustpackqty;
    }

    @Override
    public void setUnintrustpackqty(BigDecimal unintrustpackqty) {
        this.unintrustpackqty = unintrustpackqty;
    }

    @Override
    public BigDecimal getUnrefuseqty() {
        return unrefuseqty;
    }

    @Override
    public void setUnrefuseqty(BigDecimal unrefuseqty) {
        this.unrefuseqty = unrefuseqty;
    }

    @Override
    public BigDecimal getUnrefusewholeqty() {
        return unrefusewholeqty;
    }

    @Override
    public void setUnrefusewholeqty(BigDecimal unrefusewholeqty) {
        this.unrefusewholeqty = unrefusewholeqty;
    }

    @Override
    public BigDecimal getUnrefusescatterqty() {
        return unrefusescatterqty;
    }

    @Override
    public void setUnrefusescatterqty(BigDecimal unrefusescatterqty) {
        this.unrefusescatterqty = unrefusescatterqty;
    }

    @Override
    public BigDecimal getUnrefusepackqty() {
        return unrefusepackqty;
    }

    @Override
    public void setUnrefusepackqty(BigDecimal unrefusepackqty) {
        this.unrefusepackqty = unrefusepackqty;
    }

    /**
     * BigDecimal stored as given; null until set, like the other quantity fields.
     */
    @Override
    public BigDecimal getFetchgoodsqty() {
        return fetchgoodsqty;
    }

    @Override
    public void setFetchgoodsqty(BigDecimal fetchgoodsqty) {
        this.fetchgoodsqty = fetchgoodsqty;
    }

    @Override
    public Long getUsestatus() {
        return usestatus;
    }

    @Override
    public void setUsestatus(Long usestatus) {
        this.usestatus = usestatus;
    }

    @Override
    public Long getRedtlid() {
        return redtlid;
    }

    @Override
    public void setRedtlid(Long redtlid) {
        this.redtlid = redtlid;
    }

    /**
     * Stored parent key, distinct from the transient checkDoc, so attaching a parent with
     * setParentEntity leaves it unchanged.
     */
    public Long getCheckdocid() {
        return checkdocid;
    }

    public void setCheckdocid(Long checkdocid) {
        this.checkdocid = checkdocid;
    }

    public int compareTo(Object o) {
        return 0;
    }

    /**
     * Lists property paths for this detail: a plain name is a property of this class, and a dotted
     * path such as goods.factory.factoryname goes through the object the first name returns. A
     * persisted field left off the list, such as starttransdate, batchno, rgid or goodsid, is not
     * reported by it, so a new field has to be added here to be listed.
     */
    @Override
    public String[] getAllProperties() {
        // A new array is built on every call, so a caller may change the returned array without
        // affecting later calls.
        return new String[]{"storage.storageid",
                "storage.opcode",
                "storage.storagename",
                "goods.goodsid",
                "goods.goodsname",
                "goods.opcode",
                "goods.currencyname",
                "goods.goodsunit",
                "goods.goodstype",
                "goods.prodarea",
                "goods.factory.factoryname",
                "goods.storagecondition",
                "goodsqty",
                "realprice",
                "checkmanid",
                "checkname",
                "checkdate",
                "transtep",
                "importrepflag",
                "passgateflag",
                "registeflag",
                "genquchkflag",
                "lowestprice",
                "lastprice",
                "supplylastprice",
                "supplyerMan.employeeId",
                "supplyerMan.employeeName",
                "limitCustomer.customid",
                "limitcustomersetid",
                "bannedCustomer.customid",
                "bannedcustomersetid",
                "sucondtlid",
                "fetchdtlid",
                "haspresendflag",
                "presendinfo",
                "goodsDetail.goodsdtlid",
                "goodsDetail.packname",
                "goodsDetail.packsize",
                "batchNumber.batchid",
                "batchNumber.batchno",
                "lotNumber.lotid",
                "lotNumber.lotno",
                "lotNumber.invaliddate",
                "lotNumber.proddate",
                "lotNumber.approvedocno",
                "lotNumber.checkno",
                "lotNumber.killlotno",
                "lotNumber.killdate",
                "lotNumber.factoryname",
                "lotNumber.registdocno",
                "stPos.posid",
                "stPos.posno",
                "posmemo",
                "goodsStatus.goodsstatusid",
                "goodsStatus.goodsstatus",
                "goodsStatus.qualitystatus",
                "packquality",
                "facequality",
                "askchkflag",
                "packqty",
                "unitprice",
                "sucongoodsqty",
                "posflag",
                "saler.employeeName",
                "saler.employeeId",
                "qualitycheckMan.employeeId",
                "qualitycheckMan.employeeName",
                "targetsourceid",
                "targetgoodsqty",
                "sourceid",
                "putawayflag",
                "eligibgoodsqty",
                "uneligibgoodsqty",
                "memo",
                "checkdocid",
                "askcheckid",
                "qualitydate",
                "oldrgdtlid",
                "unqualifiedmethod",
                "transmethod",
                "transtemp",
                "transtimes",
                "unqualifiedmemo",
                "rginflag",
                "redtlid",
                "checkmanid2",
                "checkname2",
                "backwhyid",
                "wholeqty",
                "scatterqty",
                "unqualifiedqty",
                "unpackqty",
                "unscatterqty",
                "unwholeqty",
                "unintrustqty",
                "unintrustwholeqty",
                "unintrustscatterqty",
                "unintrustpackqty",
                "unrefuseqty",
                "unrefusewholeqty",
                "unrefusescatterqty",
                "unrefusepackqty",
                "fetchgoodsqty",
                "rgdtlid"};
    }

    public String getDescription() {
        return null;
    }

    @Override
    public RgDoc getRgDoc() {
        return null;
    }

    @Override
    public void setRgDoc(RgDoc rgDoc) {

    }

    /**
     * Attaches the owning document: the argument is cast to CheckDoc and stored in checkDoc, then
     * passed to the base entity.
     */
    @Override
    public void setParentEntity(EOTEntity parentEntity) {
        // The cast runs before the base call, so a parent that is not a CheckDoc throws
        // ClassCastException and the base class never records it; null passes the cast and clears
        // checkDoc.
        this.setCheckDoc((CheckDoc) parentEntity);
        super.setParentEntity(parentEntity);
    }

    /**
     * Hashes only sucondtlid, which is consistent with equals because equal details always share
     * sucondtlid. Null gives 31 * 1 + 0 = 31; sucondtlid 7 gives 31 + 7 = 38, since Long.hashCode
     * of a small non-negative value is the value itself.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((sucondtlid == null) ? 0 : sucondtlid.hashCode());
        return result;
    }

    /**
     * Equal only when the base entity's equals agrees, the runtime classes match exactly and
     * sucondtlid matches; all three must hold.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        // Any rule the base class's equals applies is checked first, so a false result there
        // decides the answer before sucondtlid is looked at.
        if (!super.equals(obj))
            return false;
        // Exact class comparison, so an instance of a subclass is never equal to a plain
        // WmsCheckDtl even with the same sucondtlid.
        if (getClass() != obj.getClass())
            return false;
        WmsCheckDtl other = (WmsCheckDtl) obj;
        // Null-safe comparison: two null sucondtlid values count as matching, while null against a
        // value does not.
        if (sucondtlid == null) {
            if (other.sucondtlid != null)
                return false;
        } else if (!sucondtlid.equals(other.sucondtlid))
            return false;
        return true;
    }


    /**
     * Sets only the persisted storage id; the transient storage object is not updated to match.
     */
    public void setStorageid(Long storageid) {
        this.storageid = storageid;
    }

    public Long getStorageid() {
        return storageid;
    }

    /**
     * Sets the persisted goods id; getGoods keeps returning whatever object was set before.
     */
    public void setGoodsid(Long goodsid) {
        this.goodsid = goodsid;
    }

    public Long getGoodsid() {
        return goodsid;
    }

    public void setCheckmanid(Long checkmanid) {
        this.checkmanid = checkmanid;
    }

    public Long getCheckmanid() {
        return checkmanid;
    }

    public void setSupplyerid(Long supplyerid) {
        this.supplyerid = supplyerid;
    }

    public Long getSupplyerid() {
        return supplyerid;
    }

    public void setLimitid(Long limitid) {
        this.limitid = limitid;
    }

    public Long getLimitid() {
        return limitid;
    }

    public void setBannedcustomerid(Long bannedcustomerid) {
        this.bannedcustomerid = bannedcustomerid;
    }

    public Long getBannedcustomerid() {
        return bannedcustomerid;
    }

    public void setGoodsdtlid(Long goodsdtlid) {
        this.goodsdtlid = goodsdtlid;
    }

    public Long getGoodsdtlid() {
        return goodsdtlid;
    }

    /**
     * Sets the persisted batch id without touching batchNumber or the text batchno.
     */
    public void setBatchid(Long batchid) {
        this.batchid = batchid;
    }

    public Long getBatchid() {
        return batchid;
    }

    public void setLotid(Long lotid) {
        this.lotid = lotid;
    }

    public Long getLotid() {
        return lotid;
    }

    public void setPosid(Long posid) {
        this.posid = posid;
    }

    public Long getPosid() {
        return posid;
    }

    public void setGoodsstatusid(Long goodsstatusid) {
        this.goodsstatusid = goodsstatusid;
    }

    public Long getGoodsstatusid() {
        return goodsstatusid;
    }

    public void setSalerid(Long salerid) {
        this.salerid = salerid;
    }

    public Long getSalerid() {
        return salerid;
    }

    public void setQualitycheckmanid(Long qualitycheckmanid) {
        this.qualitycheckmanid = qualitycheckmanid;
    }

    public Long getQualitycheckmanid() {
        return qualitycheckmanid;
    }

    public void setCheckmanid2(Long checkmanid2) {
        this.checkmanid2 = checkmanid2;
    }

    public Long getCheckmanid2() {
        return checkmanid2;
    }

    /**
     * Sets the persisted rgid, reachable only through this pair of accessors.
     */
    public void setRgid(Long rgid) {
        this.rgid = rgid;
    }

    public Long getRgid() {
        return rgid;
    }

    /**
     * Text batch number stored in column batchno, overriding a supertype declaration and set
     * independently of batchid and batchNumber.
     */
    @Override
    public void setBatchno(String batchno) {
        this.batchno = batchno;
    }

    @Override
    public String getBatchno() {
        return batchno;
    }

    @Override
    public String getCheckcode() {
        return null;
    }

    @Override
    public void setCheckcode(String checkcode) {

    }
}
