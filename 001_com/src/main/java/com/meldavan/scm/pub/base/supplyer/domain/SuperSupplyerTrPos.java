/*
 * Declares columns shared by subclass entities as a JPA mapped superclass of EOTEntity, so each
 * subclass inherits them in its own table. The key tranposid comes from sequence
 * bms_tr_pos_def_seq. The other fields are names, contact details, ordering numbers, flags and the
 * raw ids companyid and translineid, with no association objects here. getAllProperties lists
 * property paths, dotted through transline and customer for related data. compareTo and
 * getDescription return fixed values.
 */
package com.meldavan.scm.pub.base.supplyer.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

import javax.persistence.Column;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;
import javax.persistence.SequenceGenerator;

@MappedSuperclass
public class SuperSupplyerTrPos extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * Field tranposid
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "bms_tr_pos_def_seq")
	@SequenceGenerator(name = "bms_tr_pos_def_seq", sequenceName = "bms_tr_pos_def_seq")
	private Long tranposid;

	public SuperSupplyerTrPos() {
	}

	/**
	 * eotDefObj is not read; only eotstatus is set to EOTConstant.EOTSTATUS_NULL. tranposid stays
	 * null until JPA assigns it from bms_tr_pos_def_seq on persist.
	 */
	public SuperSupplyerTrPos(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	public Long getTranposid() {
		return tranposid;
	}

	public void setTranposid(Long tranposid) {
		this.tranposid = tranposid;
	}

	/**
	 * defaultflag, usestatus and tranpostype are Long codes with no range enforced in this class.
	 */
	@Column(name = "DEFAULTFLAG")
	private Long defaultflag;

	/**
	 * transortno and posorder are separate Long ordering columns; nothing here keeps them unique
	 * or in sequence.
	 */
	@Column(name = "TRANSORTNO")
	private Long transortno;

	@Column(name = "MEMO")
	private String memo;

	@Column(name = "USESTATUS")
	private Long usestatus;

	@Column(name = "CONTRACTMAN")
	private String contractman;

	@Column(name = "POSTCODE")
	private String postcode;

	@Column(name = "FAX")
	private String fax;

	@Column(name = "TELEPHONE")
	private String telephone;

	@Column(name = "ADDRESS")
	private String address;

	/**
	 * distance is a whole-number Long; no unit or lower bound is applied here.
	 */
	@Column(name = "DISTANCE")
	private Long distance;

	@Column(name = "TRANPOSTYPE")
	private Long tranpostype;

	@Column(name = "POSORDER")
	private Long posorder;

	@Column(name = "TRANPOSNAME")
	private String tranposname;

	@Column(name = "OPCODE")
	private String opcode;
	
	/**
	 * companyid and translineid are stored only as raw ids with no association objects in this
	 * class, and getAllProperties lists neither of them by name.
	 */
	@Column(name = "companyid")
	private Long companyid;

	public Long getCompanyid() {
		return companyid;
	}

	public void setCompanyid(Long companyid) {
		this.companyid = companyid;
	}

	@Column(name = "translineid")
	private Long translineid;

	public Long getTranslineid() {
		return translineid;
	}

	public void setTranslineid(Long translineid) {
		this.translineid = translineid;
	}

	public Long getDefaultflag() {
		return defaultflag;
	}

	public void setDefaultflag(Long defaultflag) {
		this.defaultflag = defaultflag;
	}

	public Long getTransortno() {
		return this.transortno;
	}

	public void setTransortno(Long transortno) {
		this.transortno = transortno;
	}

	public String getMemo() {
		return this.memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public Long getUsestatus() {
		return usestatus;
	}

	/**
	 * Overrides the EOTEntity setter and only stores the value in the field mapped to USESTATUS.
	 */
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	public String getContractman() {
		return this.contractman;
	}

	public void setContractman(String contractman) {
		this.contractman = contractman;
	}

	public String getPostcode() {
		return this.postcode;
	}

	public void setPostcode(String postcode) {
		this.postcode = postcode;
	}

	public String getFax() {
		return this.fax;
	}

	public void setFax(String fax) {
		this.fax = fax;
	}

	public String getTelephone() {
		return this.telephone;
	}

	public void setTelephone(String telephone) {
		this.telephone = telephone;
	}

	public String getAddress() {
		return this.address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public Long getDistance() {
		return distance;
	}

	public void setDistance(Long distance) {
		this.distance = distance;
	}

	public Long getTranpostype() {
		return tranpostype;
	}

	public void setTranpostype(Long tranpostype) {
		this.tranpostype = tranpostype;
	}

	public Long getPosorder() {
		return this.posorder;
	}

	public void setPosorder(Long posorder) {
		this.posorder = posorder;
	}

	public String getTranposname() {
		return this.tranposname;
	}

	public void setTranposname(String tranposname) {
		this.tranposname = tranposname;
	}

	public String getOpcode() {
		return this.opcode;
	}

	public void setOpcode(String opcode) {
		this.opcode = opcode;
	}

	/**
	 * Returns 0 for any argument, so all instances rank equal.
	 */
	public int compareTo(Object obj) {
		return 0;
	}

	/**
	 * The dotted paths transline.* and customer.customid name properties not declared in this
	 * class; plain entries map to the fields above, with tranposid listed last.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] {
				"defaultflag" , "transortno" , "transline.translineid"
				, "transline.translinename" , "transline.translineopcode" , "memo" , "usestatus" , "contractman"
				, "postcode" , "fax" , "telephone" , "address" , "distance" , "tranpostype" , "posorder" , "tranposname" , "customer.customid"
				, "opcode" , "tranposid" };
	}
	/**
	 * Returns null for every instance.
	 */
	public String getDescription() {
		return null;
	}

}
