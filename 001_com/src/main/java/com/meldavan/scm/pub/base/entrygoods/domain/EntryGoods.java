/*
 * Maps one row of pub_entry_goods. Each row links a goods id and an entry id with several status
 * codes, first supply and approval dates, a minimum sale quantity, supplier ids, tax rates and
 * further flag and reference columns. Only the plain id and value columns are persisted. The
 * Goods, Entry and Employee object fields are @Transient, so Hibernate neither loads nor saves
 * them, and they hold only what code assigns. EntryGoodsDao reads and writes this entity, and
 * getAllProperties returns property paths that reach both its own columns and those transient
 * objects.
 */
package com.meldavan.scm.pub.base.entrygoods.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.goods.domain.Goods;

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
@Table(name = "pub_entry_goods")
public class EntryGoods extends com.meldavan.platform.base.EOTEntity {

	private static final long serialVersionUID = 1L;
	/**
	 * GSP codes start at 0 for pass, while the SU and SA codes start at 1 for pass. So the value 1
	 * means not passed in the GSP set but passed in the SU and SA sets. Compare a value only
	 * against the set it belongs to.
	 */
	public static final Long GSP_USESTATUS_PASS = 0L;
	public static final Long GSP_USESTATUS_NOPASS = 1L;
	public static final Long GSP_USESTATUS_INIT = 2L;

	public static final Long SU_USESTATUS_PASS = 1L;
	public static final Long SU_USESTATUS_NOPASS = 2L;

	public static final Long SA_USESTATUS_PASS = 1L;
	public static final Long SA_USESTATUS_NOPASS = 2L;

	/**
	 * With AUTO and the named generator, each saved row draws its key from the database sequence
	 * pub_entry_goods_seq.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "pub_entry_goods_seq")
	@SequenceGenerator(name = "pub_entry_goods_seq", sequenceName = "pub_entry_goods_seq")
	private java.lang.Long entrygoodsid;

	/**
	 * This column, not the goods field, is the stored link to the goods row.
	 */
	@Column(name = "goodsid")
	private java.lang.Long goodsid;

	@Transient
	@ManyToOne
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name = "GOODSID")
	private Goods goods;

	@Column(name = "entryid")
	private java.lang.Long entryid;

	/**
	 * Same arrangement as goods: the link is stored through entryid, and entry holds only what
	 * code assigns.
	 */
	@Transient
	@ManyToOne
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name = "ENTRYID")
	private Entry entry;

	@Column(name = "GSPUSESTATUS")
	private Long gspusestatus;

	@Column(name = "FIRSTSUDATE")
	private java.util.Date firstsudate;

	@Column(name = "FIRSTAPPROVEDATE")
	private java.util.Date firstapprovedate;

	/**
	 * The field, column and accessors all share the spelling suuesstatus, and getAllProperties
	 * uses it too. Queries must use this exact name.
	 */
	@Column(name = "SUUESSTATUS")
	private Long suuesstatus;

	@Column(name = "SAUSESTATUS")
	private Long sausestatus;

	@Column(name = "LEASTSALEQTY")
	private java.math.BigDecimal leastsaleqty;

	@Column(name = "SUPPLYERID")
	private java.lang.Long supplyerid;

	/**
	 * Would join SUPPLYERID to employeeId, but like goods it is transient. The stored supplier
	 * link is supplyerid alone.
	 */
	@Transient
	@ManyToOne
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name = "SUPPLYERID", referencedColumnName = "employeeId")
	private Employee supplyerMan;

	@Column(name = "GOODSINVNAME")
	private java.lang.String goodsinvname;

	/**
	 * salestaxrate and supplytaxrate are this entity's own columns. getAllProperties also lists
	 * goods.salestaxrate and goods.supplytaxrate, so the two pairs are separate values that may
	 * differ.
	 */
	@Column(name = "SALESTAXRATE")
	private java.math.BigDecimal salestaxrate;
	@Column(name = "SUPPLYTAXRATE")
	private java.math.BigDecimal supplytaxrate;
	@Column(name = "CUSTOMSTAX")
	private java.math.BigDecimal customstax;

	@Column(name = "BMSUSESTATUS")
	private java.lang.Long bmsusestatus;

	@Column(name = "USESTATUS")
	private java.lang.Long usestatus;

	@Column(name = "COMEFROM")
	private Long comefrom;
	@Column(name = "INITFLAG")
	private Long initflag;
	@Column(name = "FINANCENO")
	private java.lang.String financeno;

	@Column(name = "SUBSCRIBESETDTLID")
	private Long subscribesetdtlid;

	@Column(name = "FILENO")
	private java.lang.String fileno;

	/**
	 * A second supplier id, separate from supplyerid. Nothing here ties the two together.
	 */
	@Column(name = "ZX_SUPPLYERID")
	private java.lang.Long zx_supplyerid;

	public java.lang.Long getEntrygoodsid()
	{
		return entrygoodsid;
	}

	public void setEntrygoodsid(java.lang.Long entrygoodsid)
	{
		this.entrygoodsid = entrygoodsid;
	}

	public EntryGoods() {
	}

	/**
	 * Unlike the no-argument constructor, this one sets eotstatus to EOTConstant.EOTSTATUS_NULL.
	 * It sets no other field.
	 */
	public EntryGoods(EOTDefObj eotDefObj) {

		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	public java.lang.Long getZx_supplyerid()
	{
		return zx_supplyerid;
	}

	public void setZx_supplyerid(java.lang.Long zx_supplyerid)
	{
		this.zx_supplyerid = zx_supplyerid;
	}

	public java.lang.String getFileno()
	{
		return fileno;
	}

	public void setFileno(java.lang.String fileno)
	{
		this.fileno = fileno;
	}

	/**
	 * Returns the transient goods object, which persistence never fills. The stored link is read
	 * through getGoodsid.
	 */
	@Deprecated
	public Goods getGoods() {
		return goods;
	}

	@Deprecated
	public void setGoods(Goods goods) {
		this.goods = goods;
	}

	@Deprecated
	public Entry getEntry() {
		return entry;
	}

	@Deprecated
	public void setEntry(Entry entry) {
		this.entry = entry;
	}

	public Long getGspusestatus() {
		return gspusestatus;
	}

	public void setGspusestatus(Long gspusestatus) {
		this.gspusestatus = gspusestatus;
	}

	public java.util.Date getFirstsudate() {
		return firstsudate;
	}

	public void setFirstsudate(java.util.Date firstsudate) {
		this.firstsudate = firstsudate;
	}

	public java.util.Date getFirstapprovedate() {
		return firstapprovedate;
	}

	public void setFirstapprovedate(java.util.Date firstapprovedate) {
		this.firstapprovedate = firstapprovedate;
	}

	public Long getSuuesstatus() {
		return suuesstatus;
	}

	public void setSuuesstatus(Long suuesstatus) {
		this.suuesstatus = suuesstatus;
	}

	public Long getSausestatus() {
		return sausestatus;
	}

	public void setSausestatus(Long sausestatus) {
		this.sausestatus = sausestatus;
	}

	public java.math.BigDecimal getLeastsaleqty() {
		return leastsaleqty;
	}

	public void setLeastsaleqty(java.math.BigDecimal leastsaleqty) {
		this.leastsaleqty = leastsaleqty;
	}

	@Deprecated
	public Employee getSupplyerMan() {
		return supplyerMan;
	}

	@Deprecated
	public void setSupplyerMan(Employee supplyerMan) {
		this.supplyerMan = supplyerMan;
	}

	public java.lang.String getGoodsinvname() {
		return goodsinvname;
	}

	public void setGoodsinvname(java.lang.String goodsinvname) {
		this.goodsinvname = goodsinvname;
	}

	public java.math.BigDecimal getSalestaxrate() {
		return salestaxrate;
	}

	public void setSalestaxrate(java.math.BigDecimal salestaxrate) {
		this.salestaxrate = salestaxrate;
	}

	public java.math.BigDecimal getSupplytaxrate() {
		return supplytaxrate;
	}

	public void setSupplytaxrate(java.math.BigDecimal supplytaxrate) {
		this.supplytaxrate = supplytaxrate;
	}

	public java.math.BigDecimal getCustomstax() {
		return customstax;
	}

	public void setCustomstax(java.math.BigDecimal customstax) {
		this.customstax = customstax;
	}

	public java.lang.Long getBmsusestatus() {
		return bmsusestatus;
	}

	public void setBmsusestatus(java.lang.Long bmsusestatus) {
		this.bmsusestatus = bmsusestatus;
	}

	public java.lang.Long getUsestatus() {
		return usestatus;
	}

	/**
	 * Overrides the base setter, so base-class code that sets usestatus writes this mapped
	 * USESTATUS column.
	 */
	@Override
	public void setUsestatus(java.lang.Long usestatus) {
		this.usestatus = usestatus;
	}

	public java.lang.Long getComefrom() {
		return this.comefrom;
	}

	public void setComefrom(java.lang.Long comefrom) {
		this.comefrom = comefrom;
	}

	public java.lang.Long getInitflag() {
		return this.initflag;
	}

	public void setInitflag(java.lang.Long initflag) {
		this.initflag = initflag;
	}

	public java.lang.String getFinanceno() {
		return financeno;
	}

	public void setFinanceno(java.lang.String financeno) {
		this.financeno = financeno;
	}

	public java.lang.Long getSubscribesetdtlid() {
		return subscribesetdtlid;
	}

	public void setSubscribesetdtlid(java.lang.Long subscribesetdtlid) {
		this.subscribesetdtlid = subscribesetdtlid;
	}

	public java.lang.Long getGoodsid() {
		return goodsid;
	}

	public void setGoodsid(java.lang.Long goodsid) {
		this.goodsid = goodsid;
	}

	public java.lang.Long getEntryid() {
		return entryid;
	}

	public void setEntryid(java.lang.Long entryid) {
		this.entryid = entryid;
	}

	public java.lang.Long getSupplyerid() {
		return supplyerid;
	}

	public void setSupplyerid(java.lang.Long supplyerid) {
		this.supplyerid = supplyerid;
	}

	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Each entry is a dot-separated property path. Paths through goods, entry and supplyerMan,
	 * such as goods.factory.factoryname, go through the transient objects. The rest, such as
	 * gspusestatus or fileno, name this entity's own mapped fields. A new array is built on every
	 * call.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] { "goods.goodsid", "goods.goodsname", "goods.supplytaxrate", "goods.salestaxrate", "goods.opcode", "entry.entryid", "entry.entryname", "gspusestatus",
				"firstsudate", "firstapprovedate", "suuesstatus", "sausestatus", "leastsaleqty", "supplyerMan.employeeId", "supplyerMan.employeeName", "goodsinvname", "customstax",
				"bmsusestatus", "usestatus", "comefrom", "initflag", "financeno", "subscribesetdtlid", "entrygoodsid", "goods.currencyname", "goods.goodsno", "goods.standardno",
				"goods.barcode", "goods.goodstype", "goods.goodsunit", "goods.factory.factoryname", "goods.prodarea", "goods.accflag", "goods.defaultagtflag", "goods.storagecondition",
				"goods.transcondition", "goods.combinflag", "goods.otcflag", "goods.securityflag", "goods.chineseflag", "goods.medicinetype", "goods.importflag", "goods.medicineflag",
				"goods.trademark", "goods.validperiod", "goods.periodunit", "goods.gspflag", "goods.respperiod", "goods.function", "goods.standardtype", "goods.approvedocno",
				"goods.registdocno", "goods.busiscopename", "goods.againchkflag", "goods.ecodeflag", "goods.licenseClass.docid", "goods.licenseClass.classname",
				"goods.licenseClass.classopcode", "goods.medicinetypename", "salestaxrate", "supplytaxrate", "fileno", "zx_supplyerid" };
	}

	public String getDescription() {
		return null;
	}
}
