/*
 * Maps one row of table pub_entry_goods, which ties a goods record to an entry and holds that
 * pairing's status codes, dates, tax rates, minimum sale quantity and finance number. The row's
 * links are stored as plain ids (goodsid, entryid, supplyerid, subscribesetdtlid). The matching
 * object fields are @Transient, so they are neither loaded nor saved, and no shown code keeps an
 * object and its id in step. getAllProperties returns the property names this entity reports,
 * including dotted paths into those linked objects.
 */
package com.meldavan.scm.gsp.base.goodscontrol.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.entrysubscribe.domain.EntrySubscribeRuleDtl;
import com.meldavan.scm.pub.base.goods.domain.Goods;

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
 * goodsControl pojo类
 */
@Entity
@Table(name = "pub_entry_goods")
public class GoodsControl extends EOTEntity
{

	private static final long serialVersionUID = 1L;

    	/**
    	 * Primary key; with GenerationType.AUTO and the named generator, new ids are drawn from
    	 * database sequence pub_entry_goods_seq when the row is first persisted.
    	 */
    	@Id
        @GeneratedValue(strategy = GenerationType.AUTO,generator = "pub_entry_goods_seq")
        @SequenceGenerator(name = "pub_entry_goods_seq", sequenceName="pub_entry_goods_seq")
		private Long entrygoodsid;

    	public Long getEntrygoodsid() {
			return entrygoodsid;
		}

		public void setEntrygoodsid(Long entrygoodsid) {
			this.entrygoodsid = entrygoodsid;
		}

		public GoodsControl(){
		}

		/**
		 * Sets the base status to EOTSTATUS_NULL; the eotDefObj argument is not read and every
		 * other field stays null.
		 */
		public GoodsControl(EOTDefObj eotDefObj) {
			setEotstatus(EOTConstant.EOTSTATUS_NULL);
		}

	    @Transient
		@ManyToOne(optional = false)
		@Fetch(FetchMode.JOIN)
		@JoinColumn(name="goodsid")
		private Goods goods;
		@Deprecated
		public Goods getGoods() {
			return goods;
		}
		@Deprecated
		public void setGoods(Goods goods) {
			this.goods = goods;
		}

	    /**
	     * Transient like goods: the stored link is entryid, which setEntry leaves untouched.
	     */
	    @Transient
		@ManyToOne(optional = false)
		@Fetch(FetchMode.JOIN)
		@JoinColumn(name="entryid")
		private Entry entry;

	    @Deprecated
		public Entry getEntry() {
			return entry;
		}
	    @Deprecated
		public void setEntry(Entry entry) {
			this.entry = entry;
		}


	    @Column(name="GSPUSESTATUS")
		private Long gspusestatus;

		public Long getGspusestatus() {
			return gspusestatus;
		}

		public void setGspusestatus(Long gspusestatus) {
			this.gspusestatus = gspusestatus;
		}




	    @Column(name="FIRSTSUDATE")
		private Date firstsudate;

		public Date getFirstsudate() {
			return firstsudate;
		}

		public void setFirstsudate(Date firstsudate) {
			this.firstsudate = firstsudate;
		}




	    @Column(name="FIRSTAPPROVEDATE")
		private Date firstapprovedate;

		public Date getFirstapprovedate() {
			return firstapprovedate;
		}

		public void setFirstapprovedate(Date firstapprovedate) {
			this.firstapprovedate = firstapprovedate;
		}




	    @Column(name="SUUESSTATUS")
		private Long suuesstatus;

		public Long getSuuesstatus() {
			return suuesstatus;
		}

		public void setSuuesstatus(Long suuesstatus) {
			this.suuesstatus = suuesstatus;
		}




	    @Column(name="SAUSESTATUS")
		private Long sausestatus;

		public Long getSausestatus() {
			return sausestatus;
		}

		public void setSausestatus(Long sausestatus) {
			this.sausestatus = sausestatus;
		}




	    @Column(name="LEASTSALEQTY")
		private BigDecimal leastsaleqty;

		public BigDecimal getLeastsaleqty() {
			return leastsaleqty;
		}

		public void setLeastsaleqty(BigDecimal leastsaleqty) {
			this.leastsaleqty = leastsaleqty;
		}

	    /**
	     * Also transient; its join would match supplyerid against the employeeid column, but the
	     * value actually persisted is the supplyerid field.
	     */
	    @Transient
		@ManyToOne
		@Fetch(FetchMode.JOIN)
		@JoinColumn(name="supplyerid", referencedColumnName="employeeid")
		private Employee supplyerMan;
		@Deprecated
		public Employee getSupplyerMan() {
			return supplyerMan;
		}
		@Deprecated
		public void setSupplyerMan(Employee supplyerMan) {
			this.supplyerMan = supplyerMan;
		}


	    @Column(name="GOODSINVNAME")
		private String goodsinvname;

		public String getGoodsinvname() {
			return goodsinvname;
		}

		public void setGoodsinvname(String goodsinvname) {
			this.goodsinvname = goodsinvname;
		}




	    /**
	     * Held as BigDecimal, so rate values keep exact decimal digits with no floating-point
	     * rounding.
	     */
	    @Column(name="SALESTAXRATE")
		private BigDecimal salestaxrate;

		public BigDecimal getSalestaxrate() {
			return salestaxrate;
		}

		public void setSalestaxrate(BigDecimal salestaxrate) {
			this.salestaxrate = salestaxrate;
		}




	    @Column(name="SUPPLYTAXRATE")
		private BigDecimal supplytaxrate;

		public BigDecimal getSupplytaxrate() {
			return supplytaxrate;
		}

		public void setSupplytaxrate(BigDecimal supplytaxrate) {
			this.supplytaxrate = supplytaxrate;
		}




	    @Column(name="CUSTOMSTAX")
		private BigDecimal customstax;

		public BigDecimal getCustomstax() {
			return customstax;
		}

		public void setCustomstax(BigDecimal customstax) {
			this.customstax = customstax;
		}




	    @Column(name="BMSUSESTATUS")
		private Long bmsusestatus;

		public Long getBmsusestatus() {
			return bmsusestatus;
		}

		public void setBmsusestatus(Long bmsusestatus) {
			this.bmsusestatus = bmsusestatus;
		}




	    @Column(name="USESTATUS")
		private Long usestatus;

		public Long getUsestatus() {
			return usestatus;
		}

		/**
		 * Overrides the EOTEntity setter, so calls made through a base-class reference also write
		 * this USESTATUS field.
		 */
		@Override
		public void setUsestatus(Long usestatus) {
			this.usestatus = usestatus;
		}




	    @Column(name="COMEFROM")
		private Long comefrom;

		public Long getComefrom() {
			return comefrom;
		}

		public void setComefrom(Long comefrom) {
			this.comefrom = comefrom;
		}




	    @Column(name="INITFLAG")
		private Long initflag;

		public Long getInitflag() {
			return initflag;
		}

		public void setInitflag(Long initflag) {
			this.initflag = initflag;
		}




	    @Column(name="FINANCENO")
		private String financeno;

		public String getFinanceno() {
			return financeno;
		}

		public void setFinanceno(String financeno) {
			this.financeno = financeno;
		}

	    /**
	     * Transient; the stored link is subscribesetdtlid, which GoodsControlQuery filters through
	     * the path entrySubscribeRuleDtl.subscribesetdtlid.
	     */
	    @Transient
		@ManyToOne
		@Fetch(FetchMode.JOIN)
		@JoinColumn(name="subscribesetdtlid")
		private EntrySubscribeRuleDtl entrySubscribeRuleDtl;
	    @Deprecated
		public EntrySubscribeRuleDtl getEntrySubscribeRuleDtl() {
			return entrySubscribeRuleDtl;
		}
	    @Deprecated
		public void setEntrySubscribeRuleDtl(EntrySubscribeRuleDtl entrySubscribeRuleDtl) {
			this.entrySubscribeRuleDtl = entrySubscribeRuleDtl;
		}

		/**
		 * Returns 0 for any argument, so all instances compare equal and a stable sort leaves them
		 * in their input order.
		 */
		public int compareTo(Object obj) {
			return 0;
		}

		@Override
		public String[] getAllProperties()
		{
			// Nested names such as goods.goodsname and supplyerMan.employeeName read through the
			// transient objects, which stay null unless a caller sets them; entrygoodsid comes
			// last.
			return new String[]{ "eotstatus","goods.goodsid","goods.goodsname","goods.opcode","entry.entryname","entry.entryid","gspusestatus","firstsudate","firstapprovedate","suuesstatus","sausestatus","leastsaleqty","supplyerMan.employeeId","supplyerMan.employeeName","goodsinvname","salestaxrate","supplytaxrate","customstax","bmsusestatus","usestatus","comefrom","initflag","financeno","entrySubscribeRuleDtl.subscribesetdtlid", "entrygoodsid"};
		}

		/**
		 * Always null; no description is built for this entity.
		 */
		public String getDescription() {
			return null;
		}


		/**
		 * No column name is given, so it defaults to goodsid; this field, not the goods object, is
		 * what gets stored.
		 */
		@Column
		private Long goodsid;

		public void setGoodsid(Long goodsid){
			this.goodsid = goodsid;
		}
		public Long getGoodsid(){
			return goodsid;
		}

		/**
		 * Stored entry link, defaulting to column entryid; setEntry does not update it.
		 */
		@Column
		private Long entryid;

		public void setEntryid(Long entryid){
			this.entryid = entryid;
		}
		public Long getEntryid(){
			return entryid;
		}

		/**
		 * Stored supplier link; the transient supplyerMan would join this value to an Employee's
		 * employeeid column.
		 */
		@Column
		private Long supplyerid;

		public void setSupplyerid(Long supplyerid){
			this.supplyerid = supplyerid;
		}
		public Long getSupplyerid(){
			return supplyerid;
		}

		@Column
		private Long subscribesetdtlid;

		public void setSubscribesetdtlid(Long subscribesetdtlid){
			this.subscribesetdtlid = subscribesetdtlid;
		}
		public Long getSubscribesetdtlid(){
			return subscribesetdtlid;
		}
}
