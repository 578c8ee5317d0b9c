/*
 * Carries one goods line through physical quality checking on receipt: the goods, lot and owner,
 * quantities split into unqualified, allowed and refused parts, check results and flags, the
 * people involved, transport and cold-chain details, and links back to the source document and its
 * header and detail rows. It is a serializable holder with a get and set pair for every field and
 * no logic of its own. comefrom records the source detail table, with the two constants as its
 * coded values.
 */
package com.meldavan.scm.pub.util.info;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class GSPPhysicQualityCheckData implements Serializable {
	/**
	 * Java serialization uses this id to match stored or transmitted instances with this class;
	 * changing it makes earlier serialized data fail to deserialize with InvalidClassException. It
	 * works even though it is protected rather than private.
	 */
	protected static final long serialVersionUID = 1570248331146293592L;
	/**
	 * Coded values 0 and 1 for comefrom. setComefrom accepts any Long and checks nothing against
	 * them.
	 */
	public static final Long COMEFROM_BMS_ST_RE_DTL = Long.valueOf(0);//'bms_st_re_dtl'
    public static final Long COMEFROM_BMS_ST_RG_DTL = Long.valueOf(1);//'bms_st_rg_dtl'

    protected Long goodsid;               //货品id
    /**
     * The four quantities start at BigDecimal.ZERO, so a record that never sets one can still be
     * added or compared without a null check; passing null to a setter removes that guarantee.
     */
    protected BigDecimal goodsQty = BigDecimal.ZERO;              //货品数量
    protected BigDecimal unqualifiedqty = BigDecimal.ZERO;        //不合格数消耗合格数用
    protected BigDecimal unrefuseqty = BigDecimal.ZERO;           //允收不合格数
    protected BigDecimal unintrustqty = BigDecimal.ZERO;          //拒收不合格数
    /**
     * goodsUnit, transTimes and transTemp start as non-null strings. The other String fields start
     * as null, so readers must handle the two groups differently.
     */
    protected String goodsUnit = "";              //货品单位
    protected Long companyid;             //货下货主
    protected Long lotid;                 //货品批号id
    protected Long checkconclusion;       //检验结论
    protected Long goodsstatusid;         //货品状态
    protected Long checkmanid;            //检查员id
    protected Long posid;                 //货位id
    protected Long refuseFlag;              //合格不合格标识
    protected Long faceQuality;             //外观质量
    protected Long packQuality;             //包装质量
    protected Long rgType;                  //收货类型
    protected Long importrepFlag;           //进口国检报告
    protected Long passgateFlag;            //是否通过闸门
    protected Long qucheckid;               //质检单id
    protected Long registeFlag;             //登记标识
    protected Long genlqchkFlag;            //普通收货
    protected Long comefrom;                //货品明细表来源
    protected Long soruceID;                //上游业务单id
    /**
     * Date fields keep the caller's object by reference, so changing that Date afterwards also
     * changes this record.
     */
    protected Date checkDate;               //检查日期
    protected Long checkman2id;             //复核员ID
    protected Long entryid;                 //录入员
    protected Long transMethod;             //运输方式
    protected String transTimes = "";            //运输时间
    protected String transTemp = "";             //符合要求的运输温度
    protected Long backwhyid;               //退货原因
    protected String checkname;             //检验记录中的检验员
    protected String checkname2;            //检验记录中的复核员
    protected Date starttransdate;          //开始运输时间
    protected Date arrivedate;              //送货时间
    protected String arrivetemp;            //送货温度
    protected String coldmemo;              //冷链情景
    protected String transcompany;          //物流司机公司
    protected String startadds;             //发货地址
    protected Long rgid;                      //主表id
    protected Long rgdtlid;                   //明细表id

    /**
     * Defaults to false until setRefrigerate(true) is called.
     */
    protected boolean isRefrigerate;


    public String getTranscompany() {
        return transcompany;
    }

    public void setTranscompany(String transcompany) {
        this.transcompany = transcompany;
    }

    public String getStartadds() {
        return startadds;
    }

    public void setStartadds(String startadds) {
        this.startadds = startadds;
    }

    public Long getBackwhyid() {
        return backwhyid;
    }

    public void setBackwhyid(Long backwhyid) {
        this.backwhyid = backwhyid;
    }

    public Long getRgid() {
        return rgid;
    }

    public void setRgid(Long rgid) {
        this.rgid = rgid;
    }

    public Long getRgdtlid() {
        return rgdtlid;
    }

    public void setRgdtlid(Long rgdtlid) {
        this.rgdtlid = rgdtlid;
    }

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

    public String getCheckname() {
        return checkname;
    }

    public void setCheckname(String checkname) {
        this.checkname = checkname;
    }

    public String getCheckname2() {
        return checkname2;
    }

    public void setCheckname2(String checkname2) {
        this.checkname2 = checkname2;
    }

    public boolean isRefrigerate() {
        return isRefrigerate;
    }

    public BigDecimal getGoodsQty() {
        return goodsQty;
    }

    /**
     * Stores the given reference as is. BigDecimal is immutable, so sharing it with the caller
     * cannot change this value later, unlike the Date fields.
     */
    public void setGoodsQty(BigDecimal goodsQty) {
        this.goodsQty = goodsQty;
    }

    public BigDecimal getUnqualifiedqty() {
        return unqualifiedqty;
    }

    public void setUnqualifiedqty(BigDecimal unqualifiedqty) {
        this.unqualifiedqty = unqualifiedqty;
    }

    public BigDecimal getUnrefuseqty() {
        return unrefuseqty;
    }

    public void setUnrefuseqty(BigDecimal unrefuseqty) {
        this.unrefuseqty = unrefuseqty;
    }

    public BigDecimal getUnintrustqty() {
        return unintrustqty;
    }

    public void setUnintrustqty(BigDecimal unintrustqty) {
        this.unintrustqty = unintrustqty;
    }

    public String getGoodsUnit() {
        return goodsUnit;
    }

    public void setGoodsUnit(String goodsUnit) {
        this.goodsUnit = goodsUnit;
    }

    public Long getCheckconclusion() {
        return checkconclusion;
    }

    public void setCheckconclusion(Long checkconclusion) {
        this.checkconclusion = checkconclusion;
    }

    /**
     * refuseFlag and the other Long flags below accept any value, including null. This class
     * enforces no code set, so readers must handle null for a flag that was never set.
     */
    public Long getRefuseFlag() {
        return refuseFlag;
    }

    public void setRefuseFlag(Long refuseFlag) {
        this.refuseFlag = refuseFlag;
    }

    public Long getFaceQuality() {
        return faceQuality;
    }

    public void setFaceQuality(Long faceQuality) {
        this.faceQuality = faceQuality;
    }

    public Long getPackQuality() {
        return packQuality;
    }

    public void setPackQuality(Long packQuality) {
        this.packQuality = packQuality;
    }

    public Long getRgType() {
        return rgType;
    }

    public void setRgType(Long rgType) {
        this.rgType = rgType;
    }

    public Long getImportrepFlag() {
        return importrepFlag;
    }

    public void setImportrepFlag(Long importrepFlag) {
        this.importrepFlag = importrepFlag;
    }

    public Long getPassgateFlag() {
        return passgateFlag;
    }

    public void setPassgateFlag(Long passgateFlag) {
        this.passgateFlag = passgateFlag;
    }

    public Long getRegisteFlag() {
        return registeFlag;
    }

    public void setRegisteFlag(Long registeFlag) {
        this.registeFlag = registeFlag;
    }

    public Long getGenlqchkFlag() {
        return genlqchkFlag;
    }

    public void setGenlqchkFlag(Long genlqchkFlag) {
        this.genlqchkFlag = genlqchkFlag;
    }

    /**
     * Returns null until set. Compare it with the COMEFROM constants using equals, not ==, because
     * both sides are Long objects.
     */
    public Long getComefrom() {
        return comefrom;
    }

    public void setComefrom(Long comefrom) {
        this.comefrom = comefrom;
    }

    /**
     * The bean property keeps this spelling as soruceID, so property-based mapping must use it.
     */
    public Long getSoruceID() {
        return soruceID;
    }

    public void setSoruceID(Long soruceID) {
        this.soruceID = soruceID;
    }

    /**
     * Returns the stored Date itself, so a caller that modifies it also modifies this record.
     */
    public Date getCheckDate() {
        return checkDate;
    }

    public void setCheckDate(Date checkDate) {
        this.checkDate = checkDate;
    }

    public Long getTransMethod() {
        return transMethod;
    }

    public void setTransMethod(Long transMethod) {
        this.transMethod = transMethod;
    }

    /**
     * Transport time is held as a String, so no unit or range is enforced.
     */
    public String getTransTimes() {
        return transTimes;
    }

    public void setTransTimes(String transTimes) {
        this.transTimes = transTimes;
    }

    public String getTransTemp() {
        return transTemp;
    }

    public void setTransTemp(String transTemp) {
        this.transTemp = transTemp;
    }

    /**
     * Static accessor for the serialization id; it is not an instance property and returns the
     * same constant for every object.
     */
    public static long getSerialversionuid() {
        return serialVersionUID;
    }

    /**
     * Setter for isRefrigerate. The is prefix is dropped here, so this method and isRefrigerate()
     * together form the bean property refrigerate.
     */
    public void setRefrigerate(boolean refrigerate) {
        isRefrigerate = refrigerate;
    }

    public Long getGoodsid() {
        return goodsid;
    }

    public void setGoodsid(Long goodsid) {
        this.goodsid = goodsid;
    }

    public Long getCompanyid() {
        return companyid;
    }

    public void setCompanyid(Long companyid) {
        this.companyid = companyid;
    }

    public Long getLotid() {
        return lotid;
    }

    public void setLotid(Long lotid) {
        this.lotid = lotid;
    }

    public Long getGoodsstatusid() {
        return goodsstatusid;
    }

    public void setGoodsstatusid(Long goodsstatusid) {
        this.goodsstatusid = goodsstatusid;
    }

    public Long getCheckmanid() {
        return checkmanid;
    }

    public void setCheckmanid(Long checkmanid) {
        this.checkmanid = checkmanid;
    }

    /**
     * Only the position id is kept here; FixPosResultInfo, by contrast, carries the StPos object
     * itself.
     */
    public Long getPosid() {
        return posid;
    }

    public void setPosid(Long posid) {
        this.posid = posid;
    }

    public Long getQucheckid() {
        return qucheckid;
    }

    public void setQucheckid(Long qucheckid) {
        this.qucheckid = qucheckid;
    }

    public Long getCheckman2id() {
        return checkman2id;
    }

    public void setCheckman2id(Long checkman2id) {
        this.checkman2id = checkman2id;
    }

    /**
     * Like the other id getters, this returns null until set, because the id fields have no
     * default.
     */
    public Long getEntryid() {
        return entryid;
    }

    public void setEntryid(Long entryid) {
        this.entryid = entryid;
    }
}
