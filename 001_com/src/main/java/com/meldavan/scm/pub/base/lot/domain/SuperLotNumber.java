/*
 * Holds the persistent columns of a lot definition as a JPA mapped superclass, so the table comes
 * from subclasses such as LotNumber. lotid is the primary key, generated through the
 * bms_lot_def_seq sequence. The other fields are plain column mappings, and inputmanid and goodsid
 * are stored as raw ids rather than entity references. getAllProperties lists display paths that
 * include inputMan.* and goods.*, which resolve only on a subclass that declares those references.
 */
package com.meldavan.scm.pub.base.lot.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;
import javax.persistence.SequenceGenerator;

@MappedSuperclass
public class SuperLotNumber extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * The generator name points at the sequence declared on the next line, so ids come from
	 * bms_lot_def_seq under the AUTO strategy.
	 */
	@Id
	@GeneratedValue( strategy = GenerationType.AUTO , generator = "bms_lot_def_seq")
	@SequenceGenerator( name = "bms_lot_def_seq", sequenceName = "bms_lot_def_seq")
	private Long lotid;
	
	@Column(name ="CHECKNO")
	private String checkno;
	
	@Column(name ="CONSERVEDATE")
	private Date conservedate;
	
	@Column(name ="CREDATE")
	private Date credate;
	
	@Column(name ="MEMO")
	private String memo;
	
	@Column(name ="REGISTDOCNO")
	private String registdocno;
	
	@Column(name ="APPROVEDOCNO")
	private String approvedocno;
	
	@Column(name ="LOTSORTNO")
	private String lotsortno;
	
	@Column(name ="INVALIDDATE")
	private Date invaliddate;
	
	@Column(name ="PRODDATE")
	private Date proddate;
	
	@Column(name ="KILLLOTNO")
	private String killlotno;
	
	@Column(name ="LOTNO")
	private String lotno;
	
	@Column(name ="PRINTSET")
	private Long printset;
	
	@Column(name ="CHECKNOMEMO")
	private String checknomemo;
	
	@Column(name ="KILLDATE")
	private Date killdate;
	
	@Column(name ="FACTORYNAME")
	private String factoryname;
	
	/**
	 * Stores the entering employee only as a numeric id; LotNumber's inputMan reference is not
	 * persisted.
	 */
	@Column(name ="INPUTMANID")
	private Long inputmanid;
	
	/**
	 * Like inputmanid, the goods link is persisted as this raw id.
	 */
	@Column(name ="goodsid")
	private Long goodsid;
	
	
	/**
	 * For a new instance this stays null until Hibernate saves it and fills it from the sequence.
	 */
	public Long getLotid() {
		return lotid;
	}

	public void setLotid(Long lotid) {
		this.lotid = lotid;
	}

	/** default constructor */
	public SuperLotNumber() {
	}

	/**
	 * Sets only the identifier, leaving every column field null.
	 */
	public SuperLotNumber(Long lotid) {
		this.lotid = lotid;
	}

	
	public SuperLotNumber(EOTDefObj eotDefObj) {
		super();
		setLotid(EOTConstant.EOTSTATUS_NULL);
	}
	
	public Long getInputmanid() {
		return inputmanid;
	}

	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}

	public Long getGoodsid() {
		return goodsid;
	}

	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}

	/**
	 * Always 0, so no two lot records are ordered against each other.
	 */
	public int compareTo(Object o)
	{
		return 0;
	}

	public String getCheckno() {
		return checkno;
	}

	public void setCheckno(String checkno) {
		this.checkno = checkno;
	}

	public Date getConservedate() {
		return conservedate;
	}
	

	public void setConservedate(Date conservedate) {
		this.conservedate = conservedate;
	}

	public Date getCredate() {
		return credate;
	}

	
	public void setCredate(Date credate) {
		this.credate = credate;
	}


	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public String getRegistdocno() {
		return registdocno;
	}

	public void setRegistdocno(String registdocno) {
		this.registdocno = registdocno;
	}

	public String getApprovedocno() {
		return approvedocno;
	}

	public void setApprovedocno(String approvedocno) {
		this.approvedocno = approvedocno;
	}

	public String getLotsortno() {
		return lotsortno;
	}

	public void setLotsortno(String lotsortno) {
		this.lotsortno = lotsortno;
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

	public String getKilllotno() {
		return killlotno;
	}

	public void setKilllotno(String killlotno) {
		this.killlotno = killlotno;
	}

	public String getLotno() {
		return lotno;
	}

	public void setLotno(String lotno) {
		this.lotno = lotno;
	}

	public Long getPrintset() {
		return printset;
	}

	public void setPrintset(Long printset) {
		this.printset = printset;
	}

	public String getChecknomemo() {
		return checknomemo;
	}

	public void setChecknomemo(String checknomemo) {
		this.checknomemo = checknomemo;
	}

	public Date getKilldate() {
		return killdate;
	}

	public void setKilldate(Date killdate) {
		this.killdate = killdate;
	}

	public String getFactoryname() {
		return factoryname;
	}

	public void setFactoryname(String factoryname) {
		this.factoryname = factoryname;
	}
	
	 /**
	  * Same list as LotNumber's but without checkcode; the inputMan.* and goods.* paths need a
	  * subclass that declares those fields.
	  */
	 @Override
	 public String[] getAllProperties()
    {
        return new String[] { 
		"checkno","conservedate","credate","inputMan.employeeId","inputMan.employeeName","memo","registdocno","approvedocno","lotsortno","invaliddate","proddate","goods.goodsid","goods.goodsname","goods.opcode","killlotno","lotno","printset","checknomemo","killdate","factoryname","lotid"};
    }
	 
	 /**
	  * No description text is produced; callers always get null.
	  */
	 public java.lang.String getDescription()
	    {
	        return null;
	    }


}
