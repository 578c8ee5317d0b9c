/*
 * Persistent record mapped to table gsp_conserve, one row per entry, keyed by a sequence-generated
 * id. Most fields are plain columns that callers fill in: warehouse, owner and goods ids, lot and
 * position, quantities, check and recheck counts, print details and free-text notes. The class
 * does no validation and derives no values. The goods and lotNumber objects are transient, so only
 * their id columns are stored, and the objects exist only when code sets them. getAllProperties
 * overrides the EOTEntity method with a fixed list of property paths, including nested paths into
 * goods and lotNumber.
 */
package com.meldavan.scm.gsp.base.wmsyhrecord.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;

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
 * 养护记录单
 *
 */
@Entity
@Table(name="gsp_conserve")
public class WmsYhRecord extends EOTEntity{

	/**
	 * A fixed version id keeps serialized instances readable as long as the field set stays
	 * compatible.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * The generator name links AUTO generation to the gsp_conserve_seq sequence declared just
	 * below, so new rows take their key from that database sequence.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "gsp_conserve_seq")
	@SequenceGenerator(name = "gsp_conserve_seq", sequenceName = "gsp_conserve_seq")
	private Long conserveid;
	public Long getConserveid() {
		return conserveid;
	}
	/**
	 * The EOTDefObj constructor calls this with -1; otherwise the value comes from the sequence or
	 * from a caller.
	 */
	public void setConserveid(Long conserveid) {
		this.conserveid = conserveid;
	}
	/**
	 * 流水号
	 */
	@Column(name="REOTHERNUM")
	private String reothernum;
	/**
	 * 仓库 
	 */
	@Column(name="WAREHID")
	private Long warehid;
	/**
	 * 紧急标志
	 */
	@Column(name="EMFLAG")
	private Long emflag;
	
	/**
	 * 打印标志
	 */
	@Column(name="PRINTFLAG")
	private Long printflag;
	/**
	 * 打印日期  
	 */
	@Column(name="PRINTDATE")
	private Date printdate;
	/**
	 * 打印人  
	 */
	@Column(name="PRINTMANID")
	private Long printmanid;
	/**
	 * 有效库存数量  
	 */
	@Column(name="QUILITYQTY")
	private BigDecimal quilityqty;
	/**
	 * 无效数量  
	 */
	@Column(name="UNQUILITYQTY")
	private BigDecimal unquilityqty;
	/**
	 * 来源
	 * 
	 */
	@Column(name="SOURCEID")
	private Long sourceid;
	
	/**
	 * 制单日期
	 */
	@Column(name="CREDATE")
	private Date credate;
   /**
    * 货主编号
    */
	@Column(name="GOODSOWNERID")
	private Long  goodsownerid;
	/**
	 *商品编号
	 */
	@Column(name="OWNERGOODSID")
	private Long  ownergoodsid;
	/**
	 * The only persisted link to the goods row: the GOODSID column is written from this Long,
	 * because the goods object below is transient.
	 */
	@Column(name="GOODSID")
	private Long  goodsid;
	
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "GOODSID")
	private Goods goods;
	/**
	 * 批号
	 */
	@Column(name="LOTID")
	private Long lotid;
	/**
	 * As with goods, lotid carries the LOTID column. This object is filled only through
	 * setLotNumber, independently of lotid.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "LOTID")
	private LotNumber lotNumber;
	/**
	 * Position id, number and name are all stored on the row, so a later rename of the position is
	 * not reflected here. Changing posid does not update posno or posname.
	 */
	@Column(name="POSID")
	private Long posid;
	
	@Column(name="POSNO")
	private String posno;
	@Column(name="POSNAME")
	private String posname;
	
	/**
	 * Quantity is a BigDecimal, so its scale comes from the caller or the database column; no
	 * rounding is applied here.
	 */
	@Column(name="GOODSQTY")
	private BigDecimal goodsqty;
	@Column(name="GOODSUNIT")
	private String goodsunit;
	/**
	 * 规格
	 */
	@Column(name="CONTENTS")
	private String contents;
	@Column(name="MATTER")
	private String matter;
	/**
	 * 上次养护日期
	 */
	@Column(name="LASTCONSERVEDATE")
	private Date lastconservedate;
	
	/**
	 * 使用状态
	 */
	@Column(name="USESTATUS")
	private Long usestatus;
	
	/**
	 * 备注
	 */
	@Column(name="MEMO")
	private String memo;
	
	/**
	 * 有效期至
	 */
	@Column(name="VALIDDATE")
	private String validdate;
	
	/**
	 * 质量标准
	 */
	@Column(name="QUANSTANDARD")
	private String quanstandard;
	/**
	 * 贮藏条件
	 */
	@Column(name="STORAGECONDITION")
	private String storagecondition;
	/**
	 * 商品特性
	 */
	@Column(name="PROPERTIES")
	private String properties;
	/**
	 * 包装
	 */
	@Column(name="PACKAGE")
	private String Package;
	/**
	 * 检查件数
	 */
	@Column(name="CHECKQTY")
	private BigDecimal checkqty;
	/**
	 * 检查合格件数
	 */
	@Column(name="CHECKRESULT")
	private BigDecimal checkresult;
	/**
	 * 复核件数
	 */
	@Column(name="RECHECKQTY")
	private BigDecimal recheckqty;
	/**
	 * 复核合格件数
	 */
	@Column(name="RECHECKRESULT")
	private BigDecimal recheckresult;
	/**
	 * 复核结果
	 */
	@Column(name="RESULT")
	private String result;
	/**
	 * The checker's id and name are separate columns with separate setters; setting one leaves the
	 * other unchanged.
	 */
	@Column(name="CHECKMANID")
	private Long checkmanid;
	@Column(name="CHECKMANNAME")
	private String checkmanname;
	/**
	 * 检查情况
	 */
	@Column(name="CHECKMEMO")
	private String checkmemo;
	@Column(name="EQUIPMENTID")
	private Long equipmentid;
	/**
	 * 变质原因
	 */
	@Column(name="USEREASON")
	private String usereason;
	@Column(name="CHECKGOODS")
	private String checkgoods;
	@Column(name="USEMAN")
	private String useman;
	/**
	 * 设备状况
	 */
	@Column(name="EQUIPMENTMEMO")
	private String equipmentmemo;
	/**
	 * 质量标准1
	 */
	@Column(name="QUANSTATNDARD")
	private String quanstatndard;
	
	
	/**
	 * These counts are held as Strings, not numbers, so any arithmetic needs parsing and must cope
	 * with null or non-numeric text.
	 */
	@Column(name="WHITESTOCKNUM")
	private String whitestocknum;//白色库存数量
	@Column(name="WHITEPOINTNUM")
	private String whitepointnum;//白色拣选数量
	@Column(name="XIANWEINUM")
	private String xianweinum;
	@Column(name="BOXIENUM")
	private String boxienum;
	@Column(name="JINSHUXIENUM")
	private String jinshuxienum;
	@Column(name="OTHERNUM")
	private String othernum;
	
	/**
	 * The RE-prefixed columns mirror whitestocknum through jinshuxienum one for one, with the same
	 * String type and the same need for parsing.
	 */
	@Column(name="REWHITESTOCKNUM")
	private String rewhitestocknum;//白色库存数量
	@Column(name="REWHITEPOINTNUM")
	private String rewhitepointnum;//白色拣选数量
	@Column(name="REXIANWEINUM")
	private String rexianweinum;
	@Column(name="REBOXIENUM")
	private String reboxienum;
	@Column(name="REJINSHUXIENUM")
	private String rejinshuxienum;
	
	
	/**
	 * JPA uses this no-argument constructor to build instances on load; every field starts null,
	 * including conserveid.
	 */
	public WmsYhRecord(){
		
	}
	
	/**
	 * The argument is never read. The only effect is setting conserveid to -1, so an instance
	 * built this way has a non-null key until another value replaces it.
	 */
	public WmsYhRecord(EOTDefObj eotDefObj){
		setConserveid(-1L);
	}
	
	public String getReothernum() {
		return reothernum;
	}

	public void setReothernum(String reothernum) {
		this.reothernum = reothernum;
	}

	public Long getWarehid() {
		return warehid;
	}

	public void setWarehid(Long warehid) {
		this.warehid = warehid;
	}

	public Long getEmflag() {
		return emflag;
	}

	public void setEmflag(Long emflag) {
		this.emflag = emflag;
	}

	public Long getPrintflag() {
		return printflag;
	}

	public void setPrintflag(Long printflag) {
		this.printflag = printflag;
	}

	public Date getPrintdate() {
		return printdate;
	}

	public void setPrintdate(Date printdate) {
		this.printdate = printdate;
	}

	public Long getPrintmanid() {
		return printmanid;
	}

	public void setPrintmanid(Long printmanid) {
		this.printmanid = printmanid;
	}

	public BigDecimal getQuilityqty() {
		return quilityqty;
	}

	/**
	 * quilityqty and unquilityqty are set independently; no sum or difference against goodsqty is
	 * computed or checked here.
	 */
	public void setQuilityqty(BigDecimal quilityqty) {
		this.quilityqty = quilityqty;
	}

	public BigDecimal getUnquilityqty() {
		return unquilityqty;
	}

	public void setUnquilityqty(BigDecimal unquilityqty) {
		this.unquilityqty = unquilityqty;
	}

	public Date getCredate() {
		return credate;
	}

	public void setCredate(Date credate) {
		this.credate = credate;
	}

	public Long getGoodsownerid() {
		return goodsownerid;
	}

	public void setGoodsownerid(Long goodsownerid) {
		this.goodsownerid = goodsownerid;
	}

	public Long getOwnergoodsid() {
		return ownergoodsid;
	}

	public void setOwnergoodsid(Long ownergoodsid) {
		this.ownergoodsid = ownergoodsid;
	}

	

	/**
	 * Returns the transient goods object, which is null unless setGoods was called on this
	 * instance.
	 */
	public Goods getGoods() {
		return goods;
	}

	/**
	 * Stores the object only; goodsid is not updated. Callers that change goods must also set
	 * goodsid for the GOODSID column to change.
	 */
	public void setGoods(Goods goods) {
		this.goods = goods;
	}

	public LotNumber getLotNumber() {
		return lotNumber;
	}

	/**
	 * Likewise, lotid is untouched here, and only lotid reaches the LOTID column.
	 */
	public void setLotNumber(LotNumber lotNumber) {
		this.lotNumber = lotNumber;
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

	public BigDecimal getGoodsqty() {
		return goodsqty;
	}

	public void setGoodsqty(BigDecimal goodsqty) {
		this.goodsqty = goodsqty;
	}

	public String getGoodsunit() {
		return goodsunit;
	}

	public void setGoodsunit(String goodsunit) {
		this.goodsunit = goodsunit;
	}

	

	public String getContents() {
		return contents;
	}

	public void setContents(String contents) {
		this.contents = contents;
	}

	public String getMatter() {
		return matter;
	}

	public void setMatter(String matter) {
		this.matter = matter;
	}

	public Date getLastconservedate() {
		return lastconservedate;
	}

	public void setLastconservedate(Date lastconservedate) {
		this.lastconservedate = lastconservedate;
	}


	public Long getUsestatus() {
		return usestatus;
	}

	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	/**
	 * The valid-until value is kept as text, not as a Date. Whatever format the caller supplies is
	 * stored unchanged, and comparisons on it are textual.
	 */
	public String getValiddate() {
		return validdate;
	}

	public void setValiddate(String validdate) {
		this.validdate = validdate;
	}

	public String getQuanstandard() {
		return quanstandard;
	}

	public void setQuanstandard(String quanstandard) {
		this.quanstandard = quanstandard;
	}

	public String getStoragecondition() {
		return storagecondition;
	}

	public void setStoragecondition(String storagecondition) {
		this.storagecondition = storagecondition;
	}

	public String getProperties() {
		return properties;
	}

	public void setProperties(String properties) {
		this.properties = properties;
	}

	/**
	 * The backing field is spelled Package because package is a reserved Java word; the accessor
	 * pair and the property list use that spelling.
	 */
	public String getPackage() {
		return Package;
	}

	public void setPackage(String Package) {
		this.Package = Package;
	}

	public BigDecimal getCheckqty() {
		return checkqty;
	}

	/**
	 * No relation between the checked and passed counts is enforced; a passed count above checkqty
	 * is stored as given.
	 */
	public void setCheckqty(BigDecimal checkqty) {
		this.checkqty = checkqty;
	}

	public BigDecimal getCheckresult() {
		return checkresult;
	}

	public void setCheckresult(BigDecimal checkresult) {
		this.checkresult = checkresult;
	}

	public BigDecimal getRecheckqty() {
		return recheckqty;
	}

	public void setRecheckqty(BigDecimal recheckqty) {
		this.recheckqty = recheckqty;
	}

	public BigDecimal getRecheckresult() {
		return recheckresult;
	}

	public void setRecheckresult(BigDecimal recheckresult) {
		this.recheckresult = recheckresult;
	}

	public String getResult() {
		return result;
	}

	public void setResult(String result) {
		this.result = result;
	}

	public String getPosname() {
		return posname;
	}

	public void setPosname(String posname) {
		this.posname = posname;
	}

	public Long getCheckmanid() {
		return checkmanid;
	}

	public void setCheckmanid(Long checkmanid) {
		this.checkmanid = checkmanid;
	}

	

	public String getCheckmanname() {
		return checkmanname;
	}

	public void setCheckmanname(String checkmanname) {
		this.checkmanname = checkmanname;
	}

	public String getCheckmemo() {
		return checkmemo;
	}

	public void setCheckmemo(String checkmemo) {
		this.checkmemo = checkmemo;
	}

	public Long getEquipmentid() {
		return equipmentid;
	}

	public void setEquipmentid(Long equipmentid) {
		this.equipmentid = equipmentid;
	}

	public String getUsereason() {
		return usereason;
	}

	public void setUsereason(String usereason) {
		this.usereason = usereason;
	}

	public String getCheckgoods() {
		return checkgoods;
	}

	public void setCheckgoods(String checkgoods) {
		this.checkgoods = checkgoods;
	}

	public String getUseman() {
		return useman;
	}

	public void setUseman(String useman) {
		this.useman = useman;
	}

	public String getEquipmentmemo() {
		return equipmentmemo;
	}

	public void setEquipmentmemo(String equipmentmemo) {
		this.equipmentmemo = equipmentmemo;
	}

	public String getQuanstatndard() {
		return quanstatndard;
	}

	public void setQuanstatndard(String quanstatndard) {
		this.quanstatndard = quanstatndard;
	}

	public String getWhitestocknum() {
		return whitestocknum;
	}

	public void setWhitestocknum(String whitestocknum) {
		this.whitestocknum = whitestocknum;
	}

	public String getWhitepointnum() {
		return whitepointnum;
	}

	public void setWhitepointnum(String whitepointnum) {
		this.whitepointnum = whitepointnum;
	}

	public String getXianweinum() {
		return xianweinum;
	}

	public void setXianweinum(String xianweinum) {
		this.xianweinum = xianweinum;
	}

	public String getBoxienum() {
		return boxienum;
	}

	public void setBoxienum(String boxienum) {
		this.boxienum = boxienum;
	}

	public String getJinshuxienum() {
		return jinshuxienum;
	}

	public void setJinshuxienum(String jinshuxienum) {
		this.jinshuxienum = jinshuxienum;
	}

	public String getOthernum() {
		return othernum;
	}

	public void setOthernum(String othernum) {
		this.othernum = othernum;
	}

	public Long getSourceid() {
		return sourceid;
	}

	public void setSourceid(Long sourceid) {
		this.sourceid = sourceid;
	}

	public String getRewhitestocknum() {
		return rewhitestocknum;
	}

	public void setRewhitestocknum(String rewhitestocknum) {
		this.rewhitestocknum = rewhitestocknum;
	}

	public String getRewhitepointnum() {
		return rewhitepointnum;
	}

	public void setRewhitepointnum(String rewhitepointnum) {
		this.rewhitepointnum = rewhitepointnum;
	}

	public String getRexianweinum() {
		return rexianweinum;
	}

	public void setRexianweinum(String rexianweinum) {
		this.rexianweinum = rexianweinum;
	}

	public String getReboxienum() {
		return reboxienum;
	}

	public void setReboxienum(String reboxienum) {
		this.reboxienum = reboxienum;
	}

	public String getRejinshuxienum() {
		return rejinshuxienum;
	}

	public void setRejinshuxienum(String rejinshuxienum) {
		this.rejinshuxienum = rejinshuxienum;
	}

	public Long getGoodsid() {
		return goodsid;
	}

	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}

	public Long getLotid() {
		return lotid;
	}

	public void setLotid(Long lotid) {
		this.lotid = lotid;
	}

	public int compareTo(Object obj) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		// Inside this method the local array named properties shadows the properties field, so the
		// name here never refers to the PROPERTIES column value. A new array is built on every
		// call, so a caller that edits the returned array does not change what later calls return.
		// Entries are mostly field names, plus dotted paths such as goods.goodsname and
		// lotNumber.lotno that reach into the transient objects; the key conserveid comes last.
		final String[] properties=new String[]{
		"reothernum",
		 "warehid",
		 "emflag",
		 "printflag",
		 "printdate",
		 "printianid",
		 "quilityqty",
		 "unquilityqty",
		 "credate",
		 "goodsownerid",
		 "ownergoodsid",
		 "goods.goodsid",
		 "goods.goodsname",
		 "goods.opcode",
		 "lotNumber.lotid",
		 "lotNumber.lotno",
		 "lotNumber.invaliddate",
		 "lotNumber.proddate",
		 "lotNumber.approvedocno",
		 "posid",
		 "posno",
		 "posname",
		 "goodsqty",
		 "goodsunit",
		 "contents",
		 "matter",
		 "lastconservedate",
		 "usestatus",
		 "memo",
		 "validdate",
		 "quanstandard",
		 "storagecondition",
		 "properties",
		 "Package",
		 "checkqty",
		 "checkresult",
		 "recheckqty",
		 "recheckresult",
		 "result",
		 "checkmanname",
		 "checkmanid",
		 "checkmemo",
		 "equipmentid",
		 "usereason",
		 "checkgoods",
		 "useman",
		 "equipmentmemo",
		 "quanstatndard",
		 "whitestocknum",
		 "whitepointnum",
		 "xianweinum",
		 "boxienum",
		 "jinshuxienum",
		 "othernum",
		 "sourceid",
		 "rewhitestocknum",
		 "rewhitepointnum",
		 "rexianweinum",
		 "reboxienum",
		 "rejinshuxienum",
		 "conserveid"
		 };
		
		return properties;

	}

	public String getDescription() {
		return null;
	}
	

}
