/*
 * Holds one sale-detail record for display: only rsadtlid is a mapped field, and every other field
 * is marked @Transient, so JPA never loads or saves those and they hold only what setters put in.
 * The getters and setters are plain pass-throughs with no checks, so any field may be null. Two
 * methods publish property-name lists: getAllProperties names exactly this class's own fields,
 * while getllPropertiesNew names a larger set that includes dotted paths. The EOTEntity hooks for
 * description, children and ordering return fixed null, empty or zero results, so this entity
 * never reports children or a sort order.
 */
package com.meldavan.scm.retail.base.zerosarec.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.persistence.Transient;

/**
 * Extends EOTEntity so that platform code can treat it like any other entity, but its state is
 * flat; it holds no nested objects, only ids and names copied in as plain values.
 */
public class ZeroSaRec extends EOTEntity {


    private static final long serialVersionUID = 1L;


    private Long rsadtlid;

    @Transient
    private Long rsaid;
    @Transient
    private Date credate;
    @Transient
    private Date useday;
    @Transient
    private Long placepointid;
    @Transient
    private Long cashierid;
    @Transient
    private String cashiername;
    @Transient
    private Long counterid;
    @Transient
    private String countername;
    @Transient
    private Long clerkerid;
    @Transient
    private String clerkername;
    @Transient
    private Long goodsid;
    @Transient
    private String goodsname;
    @Transient
    private String goodsunit;
    @Transient
    private String goodstype;
    @Transient
    private String prodarea; //= production area

    @Transient
    private String factoryname;
    @Transient
    private Long lotid;
    @Transient
    private String lotno;
    @Transient
    private Date invaliddate;
    @Transient
    private Long batchid;
    @Transient
    private String batchno;
    @Transient
    private Long posid;
    @Transient
    private String posno;
    /**
     * Kept as BigDecimal with no default, so it stays null rather than zero until set; arithmetic
     * on it must check for null first.
     */
    @Transient
    private BigDecimal dtlgoodsqty;


    public Long getRsadtlid() {
        return rsadtlid;
    }

    public void setRsadtlid(Long rsadtlid) {
        this.rsadtlid = rsadtlid;
    }

    /**
     * Constructor of ZeroSaRec.
     */
    public ZeroSaRec() {
    }

    /**
     * The EOTDefObj argument is not read; the only effect is setting the entity status to
     * EOTSTATUS_NULL. The no-argument constructor skips this and leaves the status as EOTEntity
     * sets it.
     */
    public ZeroSaRec(EOTDefObj eotDefObj) {
        setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }


    public Long getRsaid() {
        return rsaid;
    }

    public void setRsaid(Long rsaid) {
        this.rsaid = rsaid;
    }

    public Date getCredate() {
        return credate;
    }

    public void setCredate(Date credate) {
        this.credate = credate;
    }

    public Date getUseday() {
        return useday;
    }

    public void setUseday(Date useday) {
        this.useday = useday;
    }

    public Long getPlacepointid() {
        return placepointid;
    }

    public void setPlacepointid(Long placepointid) {
        this.placepointid = placepointid;
    }

    public Long getCashierid() {
        return cashierid;
    }

    public void setCashierid(Long cashierid) {
        this.cashierid = cashierid;
    }

    public String getCashiername() {
        return cashiername;
    }

    public void setCashiername(String cashiername) {
        this.cashiername = cashiername;
    }

    public Long getCounterid() {
        return counterid;
    }

    public void setCounterid(Long counterid) {
        this.counterid = counterid;
    }

    public String getCountername() {
        return countername;
    }

    public void setCountername(String countername) {
        this.countername = countername;
    }

    public Long getClerkerid() {
        return clerkerid;
    }

    public void setClerkerid(Long clerkerid) {
        this.clerkerid = clerkerid;
    }

    public String getClerkername() {
        return clerkername;
    }

    public void setClerkername(String clerkername) {
        this.clerkername = clerkername;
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

    public String getGoodsunit() {
        return goodsunit;
    }

    public void setGoodsunit(String goodsunit) {
        this.goodsunit = goodsunit;
    }

    public String getGoodstype() {
        return goodstype;
    }

    public void setGoodstype(String goodstype) {
        this.goodstype = goodstype;
    }

    public String getProdarea() {
        return prodarea;
    }

    public void setProdarea(String prodarea) {
        this.prodarea = prodarea;
    }

    public String getFactoryname() {
        return factoryname;
    }

    public void setFactoryname(String factoryname) {
        this.factoryname = factoryname;
    }

    public Long getLotid() {
        return lotid;
    }

    public void setLotid(Long lotid) {
        this.lotid = lotid;
    }

    public String getLotno() {
        return lotno;
    }

    public void setLotno(String lotno) {
        this.lotno = lotno;
    }

    public Date getInvaliddate() {
        return invaliddate;
    }

    public void setInvaliddate(Date invaliddate) {
        this.invaliddate = invaliddate;
    }

    public Long getBatchid() {
        return batchid;
    }

    public void setBatchid(Long batchid) {
        this.batchid = batchid;
    }

    public String getBatchno() {
        return batchno;
    }

    public void setBatchno(String batchno) {
        this.batchno = batchno;
    }

    public Long getPosid() {
        return posid;
    }

    public void setPosid(Long posid) {
        this.posid = posid;
    }

    public String getPosno() {
        return posno;
    }

    public void setPosno(String posno) {
        this.posno = posno;
    }

    public BigDecimal getDtlgoodsqty() {
        return dtlgoodsqty;
    }

    public void setDtlgoodsqty(BigDecimal dtlgoodsqty) {
        this.dtlgoodsqty = dtlgoodsqty;
    }

    /**
     * Always null, so any caller that shows or concatenates the description must allow for null.
     */
    public String getDescription() {
        return null;
    }

    /**
     * Returns null for every formId, including null, rather than an empty list, so a caller that
     * loops over the result must check for null first.
     */
    public List<EOTEntity> getChildDataByFormId(String formId) {
        return null;
    }

    /**
     * A new empty array on each call, so this entity never declares any child forms.
     */
    public String[] getChildsID() {
        return new String[0];
    }

    /**
     * Returns 0 for any argument, including null or another type, so every pair of instances
     * compares as equal; a stable sort that uses this method leaves the records in their input
     * order.
     */
    public int compareTo(Object o) {
        return 0;
    }

    /**
     * Lists 25 names, one for each field except serialVersionUID, and each name matches a getter
     * above. The order differs from the field declarations, with rsadtlid placed after
     * cashiername, so code that relies on the position of a name sees that order. Adding a field
     * without adding its name here leaves it out of whatever reads this list.
     */
    @Override
    public String[] getAllProperties() {
        // A new array is built on each call, so callers may change the result without affecting
        // later calls; the trailing comma before the closing brace is legal in a Java array
        // initializer.
        return new String[]{
                "rsaid",
                "credate",
                "useday",

                "placepointid",

                "cashierid",
                "cashiername",

                "rsadtlid",

                "counterid",
                "countername",

                "clerkerid",
                "clerkername",

                "goodsid",
                "goodsname",
                "goodsunit",
                "goodstype",
                "prodarea",

                "factoryname",

                "lotid",

                "lotno",
                "invaliddate",

                "batchid",
                "batchno",

                "posid",
                "posno",

                "dtlgoodsqty",

        };
    }


    /**
     * The names here describe a different shape from this class. Entries such as goods.goodsid or
     * lotNumber.invaliddate are dotted paths to a property of a related object, and most entries,
     * for example examprice or wf_status, have no field in this class. This list therefore cannot
     * be used in place of getAllProperties.
     */
    public String[] getllPropertiesNew() {

        // A fresh array is returned on every call. rsadtlid is the last entry, and rsaid,
        // placepointid, counterid and clerkerid appear here as plain names, while the goods, lot,
        // batch and position values are reached through their nested objects.
        return new String[]{
                "examprice",
                "accflag",
                "ecodes",
                "peifangmanid",
                "shenfangmanid",
                "ignoremoney",
                "isbackflag",
                "sumbackqty",
                "eotstatus",
                "processinstanceid",
                "wf_status",
                "rsaid",
                "placepointid",
                "counterid",
                "clerkerid",
                "goods.goodsid",
                "goods.goodsname",
                "goods.opcode",
                "taxrate",
                "priceType.opcode",
                "priceType.pricename",
                "priceType.priceid",
                "unitprice",
                "total_line",
                "useprice",
                "realmoney",
                "resaprice",
                "goodsqty",
                "goodsunit",
                "prescribeflag",
                "prescriptiondtlid",
                "combinesourceid",
                "presentflag",
                "breaksales",
                "orrsadtlid",
                "usestatus",
                "storage.storageid",
                "storage.storagename",
                "goodsDetail.goodsdtlid",

                "goodsDetail.packname",
                "goodsDetail.packsize",

                "batchNumber.batchid",
                "batchNumber.batchno",

                "stPos.posid",
                "stPos.posno",

                "lotNumber.lotid",
                "lotNumber.lotno",
                "lotNumber.invaliddate",

                "lotNumber.proddate",
                "lotNumber.approvedocno",
                "goodsStatus.goodsstatusid",
                "goodsStatus.goodsstatus",
                "goodsStatus.qualitystatus",
                "manualrate",
                "manualmoney",
                "manualpremoney",
                "marketrate",
                "marketmoney",
                "marketpremoney",
                "mainmanualmoney",
                "mainmanualpremoney",
                "mainmarketmoney",
                "mainmarketpremoney",
                "parentrsadtlid",
                "shoppeflag",
                "combinegoodsqty",
                "reducedprice",
                "reducedmoney",
                "combpremoney",
                "combprice",
                "recipeflag",
                "recipeno",
                "reciptdate",
                "recipehospital",
                "recipedoctor",
                "skcertid",
                "memo",
                "zxcolumn1",
                "zxcolumn2",
                "zxcolumn3",
                "zxcolumn4",
                "zxcolumn5",
                "costingprice",
                "costingmoney",
                "nopromflag",
                "groupreqdtlid",
                "mainintegpremoney",
                "mainvouchpremoney",
                "inspointsflag",
                "insdiscflag",
                "nousevouflag",
                "islimit",
                "dtlintegral",
                "rsadtlid"

        };
    }
}
