/*
 * Maps one row of the EOT_GSP_ST_CHECK table to an entity that carries a quantity, costing values,
 * status flags and the ids of the company, storage, goods, batch, lot, position, people, dept and
 * entry it refers to. The persisted state is held only in the raw id and value columns. Every
 * object reference (Storage, Goods, Employee and so on) is marked @Transient, so it exists only in
 * memory and must be set through its setter. The EOTEntity overrides report all property paths for
 * the row, no child entities, a null description and equal ordering for every instance.
 */
package com.meldavan.scm.gsp.base.gspstcheck.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.batch.domain.BatchNumber;
import com.meldavan.scm.pub.base.company.domain.Company;
import com.meldavan.scm.pub.base.dept.domain.Dept;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goods.domain.GoodsDetail;
import com.meldavan.scm.pub.base.goodsstatus.domain.GoodsStatus;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;
import com.meldavan.scm.tr.base.storer.domain.StPos;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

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
@Table(name = "EOT_GSP_ST_CHECK")
public class GspStCheck extends EOTEntity {
	
	private static final long serialVersionUID = 1L;
	
	public Long getStcheckid() {
		return stcheckid;
	}
	public void setStcheckid(Long stcheckid) {
		this.stcheckid = stcheckid;
	}
	/**
	 * The id is drawn from the EOT_GSP_ST_CHECK_seq sequence when the entity is persisted. It
	 * stays null on a new instance until then, unless setStcheckid assigns it first.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "EOT_GSP_ST_CHECK_seq")
	@SequenceGenerator(name = "EOT_GSP_ST_CHECK_seq", sequenceName = "EOT_GSP_ST_CHECK_seq")
	private Long stcheckid;
	        /**
	         * The raw foreign-key ids from here on are what gets stored. Each one that has an
	         * object counterpart further down (fromCompany, goods, buyer and so on) is kept
	         * separately from it.
	         */
	        @Column(name = "FROMCOMPANYID")
		private Long fromcompanyid;

	    @Column(name = "CHECKCOMPANYID")
		private Long checkcompanyid;

	    @Column(name = "FROMSTORAGEID")
		private Long fromstorageid;

	    @Column(name = "COMEFROM")
		private Long comefrom;

	    @Column(name = "CHECKTYPE")
		private Long checktype;

	    /**
	     * BigDecimal keeps the checked quantity as an exact decimal value. No setter in this class
	     * checks its sign or scale, and null is accepted.
	     */
	    @Column(name = "CHECKQTY")
		private BigDecimal checkqty;

	    @Column(name = "GOODSID")
		private Long goodsid;

	    @Column(name = "GOODSDTLID")
		private Long goodsdtlid;

	    @Column(name = "BATCHID")
		private Long batchid;

	    @Column(name = "LOTID")
		private Long lotid;

	    @Column(name = "POSID")
		private Long posid;

	    @Column(name = "GOODSSTATUSID")
		private Long goodsstatusid;

	    @Column(name = "COSTINGPRICE")
		private BigDecimal costingprice;

	    @Column(name = "COSTINGMONEY")
		private BigDecimal costingmoney;

	    /**
	     * The flag columns are plain Long values. Nothing in this class limits them to particular
	     * numbers, so any value or null is stored as given.
	     */
	    @Column(name = "COSTCALCFLAG")
		private Long costcalcflag;

	    @Column(name = "STIFLAG")
		private Long stiflag;

	    @Column(name = "STOFLAG")
		private Long stoflag;

	    @Column(name = "INVALIDFLAG")
		private Long invalidflag;

	    @Column(name = "INVALIDMANID")
		private Long invalidmanid;

	    @Column(name = "INVALIDTIME")
		private Date invalidtime;

	    /**
	     * Backing field for the overridden setUsestatus further down. The usestatus column is
	     * stored here on this class.
	     */
	    @Column(name = "USESTATUS")
		private Long usestatus;

	    @Column(name = "BUYERID")
		private Long buyerid;

	    @Column(name = "UNDERTAKEDEPTID")
		private Long undertakedeptid;

	    @Column(name = "RESERVEDTLID")
		private Long reservedtlid;

	    @Column(name = "CREDATE")
		private Date credate;

	    @Column(name = "INPUTMANID")
		private Long inputmanid;

	    @Column(name = "PRINTNO")
		private String printno;

	    @Column(name = "PRINTLINE")
		private Long printline;

	    @Column(name = "MEMO")
		private String memo;

	    @Column(name = "ENTRYID")
		private Long entryid;

		@Column(name="PROCESSMODE")
		private Long processmode;

		//辅助字段
		@Transient
		@ManyToOne
		@Fetch(FetchMode.JOIN)
		@JoinColumn(name="fromstorageid", referencedColumnName = "storageid")
		private Storage fromstorage;

		@Transient
		@ManyToOne
		@Fetch(FetchMode.JOIN)
		@JoinColumn(name="fromcompanyid", referencedColumnName = "companyid")
		private Company fromCompany;

		@Transient
		@ManyToOne
		@Fetch(FetchMode.JOIN)
		@JoinColumn(name="goodsid")
		private Goods goods;

		@Transient
		@ManyToOne
		@Fetch(FetchMode.JOIN)
		@JoinColumn(name="goodsdtlid")
		private GoodsDetail goodsDetail;

		@Transient
		@ManyToOne
		@Fetch(FetchMode.JOIN)
		@JoinColumn(name="batchid")
		private BatchNumber batchNumber;

		@Transient
		@ManyToOne
		@Fetch(FetchMode.JOIN)
		@JoinColumn(name="lotid")
		private LotNumber lotNumber;

		@Transient
		@ManyToOne
		@Fetch(FetchMode.JOIN)
		@JoinColumn(name="posid")
		private StPos stPos;

		@Transient
		@ManyToOne
		@Fetch(FetchMode.JOIN)
		@JoinColumn(name="goodsstatusid")
		private GoodsStatus goodsStatus;

		/**
		 * invalidMan, inputMan and buyer are all Employee references. Their join annotations point
		 * employeeId at invalidmanid, inputmanid and BUYERID respectively.
		 */
		@Transient
		@ManyToOne
		@Fetch(FetchMode.JOIN)
		@JoinColumn(name="invalidmanid", referencedColumnName = "employeeId")
		private Employee invalidMan;

		@Transient
		@ManyToOne
		@Fetch(FetchMode.JOIN)
		@JoinColumn(name="inputmanid", referencedColumnName = "employeeId")
		private Employee inputMan;

		@Transient
		@ManyToOne
		@Fetch(FetchMode.JOIN)
		@JoinColumn(name="BUYERID", referencedColumnName = "employeeId")
		private Employee buyer;

		/**
		 * The dept reference pairs with the undertakedeptid column through deptId.
		 */
		@Transient
		@ManyToOne
		@Fetch(FetchMode.JOIN)
		@JoinColumn(name="undertakedeptid", referencedColumnName = "deptId")
		private Dept dept;

		@Transient
		@ManyToOne
		@Fetch(FetchMode.JOIN)
		@JoinColumn(name="entryid")
		private Entry entry;

	//普通构造函数
	public GspStCheck(){
	}	
	
	//带定义对象的构造函数，状态置为空
	public GspStCheck(EOTDefObj eotDefObj){
	    // This constructor sets the entity status to EOTConstant.EOTSTATUS_NULL. The no-argument
	    // constructor does not set it and keeps whatever EOTEntity initialises.
	    setEotstatus(EOTConstant.EOTSTATUS_NULL) ;
	}

	public Long getProcessmode() {
		return processmode;
	}

	public void setProcessmode(Long processmode) {
		this.processmode = processmode;
	}

	/**
	 * Returns the in-memory Storage object, which is not filled from fromstorageid by the
	 * persistence layer.
	 */
	public Storage getFromstorage() {
		return fromstorage;
	}

	public void setFromstorage(Storage fromstorage) {
		this.fromstorage = fromstorage;
	}

	public Company getFromCompany() {
		return fromCompany;
	}

	public void setFromCompany(Company fromCompany) {
		this.fromCompany = fromCompany;
	}

	public Goods getGoods() {
		return goods;
	}

	public void setGoods(Goods goods) {
		this.goods = goods;
	}

	public GoodsDetail getGoodsDetail() {
		return goodsDetail;
	}

	public void setGoodsDetail(GoodsDetail goodsDetail) {
		this.goodsDetail = goodsDetail;
	}

	public BatchNumber getBatchNumber() {
		return batchNumber;
	}

	public void setBatchNumber(BatchNumber batchNumber) {
		this.batchNumber = batchNumber;
	}

	public LotNumber getLotNumber() {
		return lotNumber;
	}

	public void setLotNumber(LotNumber lotNumber) {
		this.lotNumber = lotNumber;
	}

	public StPos getStPos() {
		return stPos;
	}

	public void setStPos(StPos stPos) {
		this.stPos = stPos;
	}

	public GoodsStatus getGoodsStatus() {
		return goodsStatus;
	}

	public void setGoodsStatus(GoodsStatus goodsStatus) {
		this.goodsStatus = goodsStatus;
	}

	public Employee getInvalidMan() {
		return invalidMan;
	}

	public void setInvalidMan(Employee invalidMan) {
		this.invalidMan = invalidMan;
	}

	public Employee getInputMan() {
		return inputMan;
	}

	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}

	public Employee getBuyer() {
		return buyer;
	}

	public void setBuyer(Employee buyer) {
		this.buyer = buyer;
	}

	public Dept getDept() {
		return dept;
	}

	public void setDept(Dept dept) {
		this.dept = dept;
	}

	public Entry getEntry() {
		return entry;
	}

	public void setEntry(Entry entry) {
		this.entry = entry;
	}

	/**
	 * Setting an id column never updates its transient object counterpart, and setting the object
	 * never updates the id. A caller that changes one and reads the other must set both.
	 */
	public void setFromcompanyid(Long fromcompanyid) {
	    this.fromcompanyid=fromcompanyid;
	}

	public Long getFromcompanyid() {
		return fromcompanyid;
	}

	public void setCheckcompanyid(Long checkcompanyid) {
	    this.checkcompanyid=checkcompanyid;
	}

	public Long getCheckcompanyid() {
		return checkcompanyid;
	}

	public void setFromstorageid(Long fromstorageid) {
	    this.fromstorageid=fromstorageid;
	}

	public Long getFromstorageid() {
		return fromstorageid;
	}

	public void setComefrom(Long comefrom) {
	    this.comefrom=comefrom;
	}

	public Long getComefrom() {
		return comefrom;
	}

	/**
	 * The quantity is stored exactly as passed. Changing it leaves costingmoney untouched, because
	 * no value in this class is derived from another.
	 */
	public void setCheckqty(BigDecimal checkqty) {
	    this.checkqty=checkqty;
	}

	public BigDecimal getCheckqty() {
		return checkqty;
	}

	public void setGoodsid(Long goodsid) {
	    this.goodsid=goodsid;
	}

	public Long getGoodsid() {
		return goodsid;
	}

	public void setGoodsdtlid(Long goodsdtlid) {
	    this.goodsdtlid=goodsdtlid;
	}

	public Long getGoodsdtlid() {
		return goodsdtlid;
	}

	public void setBatchid(Long batchid) {
	    this.batchid=batchid;
	}

	public Long getBatchid() {
		return batchid;
	}

	public void setLotid(Long lotid) {
	    this.lotid=lotid;
	}

	public Long getLotid() {
		return lotid;
	}

	public void setPosid(Long posid) {
	    this.posid=posid;
	}

	public Long getPosid() {
		return posid;
	}

	public void setGoodsstatusid(Long goodsstatusid) {
	    this.goodsstatusid=goodsstatusid;
	}

	public Long getGoodsstatusid() {
		return goodsstatusid;
	}

	/**
	 * costingprice and costingmoney are independent columns. Setting the price does not recompute
	 * the money, so a caller that relies on them agreeing must set both.
	 */
	public void setCostingprice(BigDecimal costingprice) {
	    this.costingprice=costingprice;
	}

	public BigDecimal getCostingprice() {
		return costingprice;
	}

	public void setCostingmoney(BigDecimal costingmoney) {
	    this.costingmoney=costingmoney;
	}

	public BigDecimal getCostingmoney() {
		return costingmoney;
	}

	public void setCostcalcflag(Long costcalcflag) {
	    this.costcalcflag=costcalcflag;
	}

	public Long getCostcalcflag() {
		return costcalcflag;
	}

	public void setStiflag(Long stiflag) {
	    this.stiflag=stiflag;
	}

	public Long getStiflag() {
		return stiflag;
	}

	public void setStoflag(Long stoflag) {
	    this.stoflag=stoflag;
	}

	public Long getStoflag() {
		return stoflag;
	}

	public void setInvalidflag(Long invalidflag) {
	    this.invalidflag=invalidflag;
	}

	public Long getInvalidflag() {
		return invalidflag;
	}

	public void setInvalidmanid(Long invalidmanid) {
	    this.invalidmanid=invalidmanid;
	}

	public Long getInvalidmanid() {
		return invalidmanid;
	}

	public void setInvalidtime(Date invalidtime) {
	    this.invalidtime=invalidtime;
	}

	public Date getInvalidtime() {
		return invalidtime;
	}

	/**
	 * Overrides the EOTEntity setter and writes only this class's usestatus field, without calling
	 * super. Any status handling in the base setter is therefore bypassed for this entity.
	 */
	@Override
	public void setUsestatus(Long usestatus) {
	    this.usestatus=usestatus;
	}

	public Long getUsestatus() {
		return usestatus;
	}

	public void setBuyerid(Long buyerid) {
	    this.buyerid=buyerid;
	}

	public Long getBuyerid() {
		return buyerid;
	}

	public void setUndertakedeptid(Long undertakedeptid) {
	    this.undertakedeptid=undertakedeptid;
	}

	public Long getUndertakedeptid() {
		return undertakedeptid;
	}

	public void setReservedtlid(Long reservedtlid) {
	    this.reservedtlid=reservedtlid;
	}

	public Long getReservedtlid() {
		return reservedtlid;
	}

	public void setCredate(Date credate) {
	    this.credate=credate;
	}

	public Date getCredate() {
		return credate;
	}

	/**
	 * The input employee id is stored here. The inputMan object used by the "inputMan.*" property
	 * paths is set separately through setInputMan.
	 */
	public void setInputmanid(Long inputmanid) {
	    this.inputmanid=inputmanid;
	}

	public Long getInputmanid() {
		return inputmanid;
	}

	public void setPrintno(String printno) {
	    this.printno=printno;
	}

	public String getPrintno() {
		return printno;
	}

	public void setPrintline(Long printline) {
	    this.printline=printline;
	}

	public Long getPrintline() {
		return printline;
	}

	public void setMemo(String memo) {
	    this.memo=memo;
	}

	public String getMemo() {
		return memo;
	}

	/**
	 * The entryid column pairs with the transient entry reference, which supplies the
	 * "entry.entryid" and "entry.entryname" paths.
	 */
	public void setEntryid(Long entryid) {
	    this.entryid=entryid;
	}

	public Long getEntryid() {
		return entryid;
	}

	//无子实体，返回null
	@Override
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		// This entity has no child rows, so null is returned for every form id, including null or
		// unknown ones. Callers must check for null before iterating.
		return null;
	}
	
	//获取当前实体的子实体ID数组
	@Override
	public String[] getChildsID() {
		// Unlike getChildDataByFormId, this returns an empty array rather than null. A new array
		// is created on each call, so callers can iterate it without a null check.
		return new String[] {};
	}

	@Override
	public int compareTo(Object o) {
		// Every instance compares equal to any object. A stable sort such as Collections.sort
		// therefore keeps the rows in their input order.
		return 0;
	}
	
	/**
	 * 表头的全部属性名
	*/
	@Override
	public String[] getAllProperties() {
	    // The list mixes direct column names (for example "checkqty", "stcheckid") with dotted
	    // paths that start at a transient reference (for example "goods.factory.factoryname" walks
	    // goods, then its factory). Several raw id columns appear only through such paths, for
	    // example fromcompanyid as "fromCompany.companyid". A new field is absent from this list
	    // until its name or path is added here.
	    return new String[]{
			"fromCompany.companyid",
			"fromCompany.companyname",
			"fromCompany.companyopcode",
			"processmode",
			"fromstorage.storageid","fromstorage.storagename","fromstorage.opcode",
			"comefrom",
			"checkqty",
			"costingprice",
			"costingmoney",
			"costcalcflag",
			"stiflag",
			"stoflag",
			"invalidflag",
			"invalidtime",
			"usestatus",
			"reservedtlid",
			"inputMan.employeeId",
			"inputMan.employeeName",
			"credate",
			"printno",
			"printline",
			"memo",
			"stcheckid",
			"goods.goodsid",
			"goods.goodsname",
			"goods.opcode",
			"goods.currencyname",
			"goods.goodsunit",
			"goods.goodstype",
			"goods.prodarea",
			"goods.factory.factoryname",
			"goods.factory.factoryid",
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
			"lotNumber.registdocno",
			"stPos.posid",
			"stPos.posno",
			"goodsStatus.goodsstatusid",
			"goodsStatus.goodsstatus",
			"buyer.employeeId",
			"buyer.employeeName",
			"buyer.opcode",
			"dept.opcode",
			"dept.deptId",
			"dept.deptName",
			"invalidMan.employeeId",
			"invalidMan.employeeName",
			"entry.entryid",
			"entry.entryname",
	        "checktype"
	    };
	}

	//获取当前实体描述信息
	@Override
	public String getDescription() {
		// No descriptive text is built for this entity, so null is returned.
		return null;
	}

	/**
	 * checktype has its accessors here and is the last name in getAllProperties.
	 */
	public Long getChecktype() {
		return checktype;
	}
	public void setChecktype(Long checktype) {
	    this.checktype=checktype;
	}
}
