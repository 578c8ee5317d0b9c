/*
 * Persistent row of table GPCS_LOWTMPER_GOODS_STORE holding a creation date and the ids of the
 * input employee, POS, counter, goods and storage. Beside each id sits an object-valued field for
 * the related record. The property lists tell the platform which flat and dotted paths to read.
 * Instances have no child forms, and all of them compare equal.
 */
package com.meldavan.scm.retail.gsp.lowtmpergoods.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;
import com.meldavan.scm.retail.base.retcounter.domain.RetCounter;
import com.meldavan.scm.tr.base.storer.domain.StPos;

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

/**
 * Domain实体类 .
 */
@Entity
@Table(name="GPCS_LOWTMPER_GOODS_STORE" )
public class LowTmperGoods extends EOTEntity {

	private static final long serialVersionUID = 1L;
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "GPCS_LOWTMPER_GOODS_STORE_seq")
	@SequenceGenerator(name = "GPCS_LOWTMPER_GOODS_STORE_seq", sequenceName = "GPCS_LOWTMPER_GOODS_STORE_seq")
	private Long seqid;

	public void setSeqid(Long seqid) {
		this.seqid=seqid;
	}
	public Long getSeqid() {
		return this.seqid;
	}
	/**
	 * The ids are stored as plain Long columns, so related rows are referenced here only by
	 * number.
	 */
	@Column(name="CREDATE") 	private Date credate;
	@Column(name="INPUTMANID") 	private Long inputmanid;
	@Column(name="POSID") 	private Long posid;
	@Column(name="COUNTERID") 	private Long counterid;
	@Column(name="GOODSID") 	private Long goodsid;
	@Column(name="STORAGEID") 	private Long storageid;

	// Constructors

	/** default constructor */
	public LowTmperGoods() {
	}

	/**
	 * The EOTDefObj argument is not read. This constructor only sets eotstatus to EOTSTATUS_NULL,
	 * which the no-argument constructor does not do.
	 */
	public LowTmperGoods(EOTDefObj eotDefObj) {
        this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	public void setCredate(Date credate) {
		this.credate=credate;
	}
	public Date getCredate() {
		return this.credate;
	}
	public void setInputmanid(Long inputmanid) {
		this.inputmanid=inputmanid;
	}
	public Long getInputmanid() {
		return this.inputmanid;
	}
	public void setPosid(Long posid) {
		this.posid=posid;
	}
	public Long getPosid() {
		return this.posid;
	}
	public void setCounterid(Long counterid) {
		this.counterid=counterid;
	}
	public Long getCounterid() {
		return this.counterid;
	}
	public void setGoodsid(Long goodsid) {
		this.goodsid=goodsid;
	}
	public Long getGoodsid() {
		return this.goodsid;
	}
	public void setStorageid(Long storageid) {
		this.storageid=storageid;
	}
	public Long getStorageid() {
		return this.storageid;
	}
	/**
	 * There are no child forms: child data is null, and the child id list is empty rather than
	 * null.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		return null;
	}
	
	public String[] getChildsID() {
		return new String[0];
	}

	public String getDescription() {
		return null;
	}

	/**
	 * Always returns 0, so every instance compares equal and a stable sort keeps the input order.
	 */
	public int compareTo(Object arg0) {
		return 0;
	}
	
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="goodsid")
	private Goods goods;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="storageid")
	private Storage storage;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="counterid")
	private RetCounter retCounter;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="posid")
	private StPos stPos;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="inputmanid",referencedColumnName="employeeId")
	private Employee inputMan;
	public Goods getGoods() {
		return goods;
	}
	public void setGoods(Goods goods) {
		this.goods = goods;
	}
	public Storage getStorage() {
		return storage;
	}
	public void setStorage(Storage storage) {
		this.storage = storage;
	}
	public RetCounter getRetCounter() {
		return retCounter;
	}
	public void setRetCounter(RetCounter retCounter) {
		this.retCounter = retCounter;
	}
	public StPos getStPos() {
		return stPos;
	}
	public void setStPos(StPos stPos) {
		this.stPos = stPos;
	}
	
	public Employee getInputMan() {
		return inputMan;
	}
	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}
	
	/**
	 * Dotted paths such as goods.factory.factoryname walk the object fields above, so they only
	 * yield values once those objects have been set.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[]{
				"wf_status","processinstanceid","eotstatus",
				"credate","inputmanid","posid","counterid","goodsid","storageid",
				"seqid","goods.currencyname","goods.goodstype","goods.goodsname","goods.prodarea",
				"goods.factory.factoryid","goods.factory.factoryname","inputMan.employeeName",
				"retCounter.countername","storage.storagename","stPos.posname"};
	}
	
	/**
	 * A narrower list that reads ids through the related objects (inputMan.employeeId,
	 * stPos.posid, goods.goodsid, storage.storageid) rather than the id columns. It keeps
	 * counterid flat and adds goods.opcode and stPos.posno.
	 */
	public String[] getllPropertiesNew() {
		return new String[]{
				"wf_status","processinstanceid","eotstatus",
				"credate",
				"inputMan.employeeId","inputMan.employeeName",				
				"stPos.posid","stPos.posno",
				"counterid",
				"goods.goodsid","goods.goodsname",
				"goods.opcode",
				"storage.storageid","storage.storagename",
				"seqid"
				};
	}
	
	
	
}
