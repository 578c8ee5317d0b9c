/*
 * Maps rows of eot_packing_v, keyed by inoutid, each describing one goods line with its sender,
 * receiver, goods, lot, status, quantities and target position. Quantities are BigDecimal to keep
 * exact decimal amounts. Two fields live only in memory: canqty, which callers fill, and
 * isSelected, a per-row flag. getAllProperties gives the platform the property names to read, and
 * it includes canqty but not isSelected.
 */
package com.meldavan.scm.tr.base.stout.box.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity 
@Table(name="eot_packing_v")
public class EOTPackingV  extends EOTEntity{
	private static final long serialVersionUID = 1L;
	
	/**
	 * The key is drawn from the sequence wmspackingv_seq when a new row is saved.
	 */
	@Id
	@GeneratedValue(strategy = javax.persistence.GenerationType.AUTO, generator = "wmspackingv_seq")
	@SequenceGenerator(name = "wmspackingv_seq", sequenceName = "wmspackingv_seq")	
	private Long inoutid;
	
	public Long getInoutid() {return inoutid;}
	public void setInoutid(Long inoutid) {this.inoutid = inoutid;}
	
	@Column(name="COMEFROM")
	private Long comefrom;//发货方ID

	@Column(name="COMPANYID")
	private Long companyid;//收货方ID

	@Column(name="COMPANYNAME")
	private String companyname;//收货方

	/**
	 * This column has the same name as BoxupDtl.iodtlid.
	 */
	@Column(name="IODTLID")
	private Long iodtlid;//明细ID

	@Column(name="GOODSID")
	private Long goodsid;//商品ID

	@Column(name="OPCODE")
	private String opcode;//商品编码

	@Column(name="GOODSNAME")
	private String goodsname;//商品名称

	@Column(name="GOODSTYPE")
	private String goodstype;//品类

	@Column(name="FACTORYID")
	private Long factoryid;//工厂ID

	@Column(name="FACTORYNAME")
	private String factoryname;//工厂

	@Column(name="GOODSSTATUSID")
	private Long goodsstatusid;//商品状态ID

	@Column(name="GOODSSTATUS")
	private String goodsstatus;//商品状态

	@Column(name="LOTID")
	private Long lotid;//批号ID

	@Column(name="LOTNO")
	private String lotno;//批号

	@Column(name="INVALIDDATE")
	private Date invaliddate;//失效日期

	@Column(name="PRODDATE")
	private Date proddate;//生产日期
	
	@Column(name="CHECKSTATUS")
	private Long checkstatus;//初检单据状态

	/**
	 * This and the next two quantities are objects rather than primitives, so they read null where
	 * the column is empty.
	 */
	@Column(name="DTLGOODSQTY")
	private BigDecimal dtlgoodsqty;//订单要货数量

	@Column(name="CHKQTY")
	private BigDecimal chkqty;//电子签收商品数量

	@Column(name="CHECKEDQTY1")
	private BigDecimal checkedqty1;//电子签收重检商品数量

	@Column(name="TARGETPOSID")
	private Long targetposid;//目标货位ID

	@Column(name="TRANPOSNAME")
	private String tranposname;//目标货位

	//####START -- (用户自定义方法写在这段代码以外)

	@Transient
	private BigDecimal canqty;//已打包数量
	
	@Transient
	private boolean isSelected;
	
	public EOTPackingV(){}	
	/**
	 * Ignores its argument and only sets eotstatus to EOTSTATUS_NULL; the no-argument constructor
	 * leaves the status as EOTEntity sets it.
	 */
	public EOTPackingV(EOTDefObj eotDefObj){
	       this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	/**
	 * Always returns 0, so any two rows compare equal and a stable sort keeps their order.
	 */
	public int compareTo(Object arg0) {
		return 0;
	}
	public Long getComefrom() {
		return comefrom;
	}
	public void setComefrom(Long comefrom) {
		this.comefrom = comefrom;
	}
	public Long getCompanyid() {
		return companyid;
	}
	public void setCompanyid(Long companyid) {
		this.companyid = companyid;
	}
	public String getCompanyname() {
		return companyname;
	}
	public void setCompanyname(String companyname) {
		this.companyname = companyname;
	}
	public Long getIodtlid() {
		return iodtlid;
	}
	public void setIodtlid(Long iodtlid) {
		this.iodtlid = iodtlid;
	}
	public Long getGoodsid() {
		return goodsid;
	}
	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}
	public String getOpcode() {
		return opcode;
	}
	public void setOpcode(String opcode) {
		this.opcode = opcode;
	}
	public String getGoodsname() {
		return goodsname;
	}
	public void setGoodsname(String goodsname) {
		this.goodsname = goodsname;
	}
	public String getGoodstype() {
		return goodstype;
	}
	public void setGoodstype(String goodstype) {
		this.goodstype = goodstype;
	}
	public Long getFactoryid() {
		return factoryid;
	}
	public void setFactoryid(Long factoryid) {
		this.factoryid = factoryid;
	}
	public String getFactoryname() {
		return factoryname;
	}
	public void setFactoryname(String factoryname) {
		this.factoryname = factoryname;
	}
	public Long getGoodsstatusid() {
		return goodsstatusid;
	}
	public void setGoodsstatusid(Long goodsstatusid) {
		this.goodsstatusid = goodsstatusid;
	}
	public String getGoodsstatus() {
		return goodsstatus;
	}
	public void setGoodsstatus(String goodsstatus) {
		this.goodsstatus = goodsstatus;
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
	public Date getProddate() {
		return proddate;
	}
	public void setProddate(Date proddate) {
		this.proddate = proddate;
	}
	public Long getCheckstatus() {
		return checkstatus;
	}
	public void setCheckstatus(Long checkstatus) {
		this.checkstatus = checkstatus;
	}
	public BigDecimal getDtlgoodsqty() {
		return dtlgoodsqty;
	}
	public void setDtlgoodsqty(BigDecimal dtlgoodsqty) {
		this.dtlgoodsqty = dtlgoodsqty;
	}
	public BigDecimal getChkqty() {
		return chkqty;
	}
	public void setChkqty(BigDecimal chkqty) {
		this.chkqty = chkqty;
	}
	public BigDecimal getCheckedqty1() {
		return checkedqty1;
	}
	public void setCheckedqty1(BigDecimal checkedqty1) {
		this.checkedqty1 = checkedqty1;
	}
	public Long getTargetposid() {
		return targetposid;
	}
	public void setTargetposid(Long targetposid) {
		this.targetposid = targetposid;
	}
	public String getTranposname() {
		return tranposname;
	}
	public void setTranposname(String tranposname) {
		this.tranposname = tranposname;
	}
	/**
	 * canqty is never loaded from the table; it stays null until a caller sets it.
	 */
	public BigDecimal getCanqty() {
		return canqty;
	}
	public void setCanqty(BigDecimal canqty) {
		this.canqty = canqty;
	}
		
	/**
	 * @return the isSelected
	 */
	public boolean isSelected() {
		// isSelected and setSelected follow JavaBean boolean naming, so bean tools see the
		// property as "selected".
		return isSelected;
	}
	/**
	 * @param isSelected the isSelected to set
	 */
	public void setSelected(boolean isSelected) {
		this.isSelected = isSelected;
	}
	@Override
	public String[] getAllProperties() {
		// Returns the names in this fixed order. canqty is listed although it is not stored, and
		// isSelected is left out.
		return new String[]{
				"comefrom","companyid","companyname","goodsid","opcode","goodsname",
				"goodstype","factoryid","factoryname","goodsstatusid","goodsstatus","lotid",
				"lotno","invaliddate","proddate","dtlgoodsqty","chkqty","checkedqty1","checkstatus",
				"targetposid","tranposname","canqty","iodtlid","inoutid"};
	}
	
	//####END -- (不支持增加字段)
	public String getDescription() {
		// Returns null, so no description text is offered for a row.
		return null;
	}
}
