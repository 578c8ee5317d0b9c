/*
 * Maps one row of BMS_SA_HIGH_DOC to a JPA entity on the EOTEntity base. The numeric key comes
 * from a database sequence, and the memo, dates, person ids, status and goods id are stored as
 * plain columns. The linked Goods object is not persisted: it holds only what setGoods put there,
 * and the goods.* entries in getAllProperties read through it. getChildsID and
 * getChildDataByFormId share the one child form id "sahighDtl", so renaming that id means changing
 * both.
 */
package com.meldavan.scm.sa.base.sahighqx.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.goods.domain.Goods;

import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

@Entity
@Table(name="BMS_SA_HIGH_DOC")
public class SahighDoc extends EOTEntity {

	private static final long serialVersionUID = 1L;


    /**
     * Filled from the BMS_SA_HIGH_DOC_seq sequence when the row is inserted, and null on a new
     * instance until then or until setDocid is called.
     */
    @Id
    @GeneratedValue(strategy=GenerationType.AUTO, generator="BMS_SA_HIGH_DOC_seq")
    @SequenceGenerator(name="BMS_SA_HIGH_DOC_seq", sequenceName="BMS_SA_HIGH_DOC_seq")
	private Long docid;

	@Column(name = "MEMO")
	private String memo;
	@Column(name = "CONFIRMDATE")
	private Date confirmdate;
	@Column(name = "CONFIRMMANID")
	private Long confirmmanid;
	@Column(name = "ENTRYID")
	private Long entryid;
	@Column(name = "USESTATUS")
	private Long usestatus;
	@Column(name = "CREDATE")
	private Date credate;
	@Column(name = "INPUTMANID")
	private Long inputmanid;
	/**
	 * This is the only stored link to goods, and the goods field below is not kept in step with
	 * it, so setting one leaves the other unchanged.
	 */
	@Column(name = "GOODSID")
	private Long goodsid;
	
	/**
	 * Transient, so JPA neither writes nor loads this field, and it stays null unless setGoods is
	 * called.
	 */
	@Transient
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "GOODSID")
    private Goods goods;
	
	public Long getDocid() {
		return docid;
	}

	public void setDocid(Long docid) {
		this.docid = docid;
	}
	
	public SahighDoc() {
		super();
	}
	/**
	 * Sets eotstatus to EOTSTATUS_NULL, which the no-argument constructor leaves at whatever
	 * EOTEntity sets.
	 */
	public SahighDoc(EOTDefObj eotDefObj) {
		super();
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	
	public Goods getGoods() {
		return goods;
	}

	public void setGoods(Goods goods) {
		this.goods = goods;
	}

	
	public void setMemo(String memo){
		this.memo =  memo;
	}
	public String getMemo(){
		return this.memo;
	}
	public void setConfirmdate(Date confirmdate){
		this.confirmdate =  confirmdate;
	}
	public Date getConfirmdate(){
		return this.confirmdate;
	}
	public void setConfirmmanid(Long confirmmanid){
		this.confirmmanid =  confirmmanid;
	}
	public Long getConfirmmanid(){
		return this.confirmmanid;
	}
	public void setEntryid(Long entryid){
		this.entryid =  entryid;
	}
	public Long getEntryid(){
		return this.entryid;
	}
	@Override
	public void setUsestatus(Long usestatus){
		this.usestatus =  usestatus;
	}
	public Long getUsestatus(){
		return this.usestatus;
	}
	public void setCredate(Date credate){
		this.credate =  credate;
	}
	public Date getCredate(){
		return this.credate;
	}
	public void setInputmanid(Long inputmanid){
		this.inputmanid =  inputmanid;
	}
	public Long getInputmanid(){
		return this.inputmanid;
	}

	public void setGoodsid(Long goodsid){
		this.goodsid =  goodsid;
	}
	public Long getGoodsid(){
		return this.goodsid;
	}  
	/**
	 * The literal is the receiver of equals, so a null id is fine and yields null, as does any id
	 * other than the exact, case-sensitive "sahighDtl".
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		if(("sahighDtl").equals(childFormId)) {
			return getSahighDtls();
		}
		return null;
	}
	
	private List getSahighDtls() {
		return null;
	}
	
	/**
	 * Builds a fresh array on each call, and its one entry must match the id tested in
	 * getChildDataByFormId.
	 */
	public String[] getChildsID() {
		return new String[] { "sahighDtl" };
	}
	
	/**
	 * Treats any two instances as equal, so a stable sort keeps them in input order.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Lists the nine own columns first, then dotted paths through goods, as deep as
	 * goods.factory.factoryname.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] { "memo", "confirmdate", "confirmmanid", "entryid", "usestatus", "credate", "inputmanid", "goodsid", "docid","goods.goodsname",  "goods.opcode" , "goods.goodstype" , "goods.goodsunit" , "goods.factory.factoryname" , "goods.matchname" ,"goods.hpfl"};
	}

	public String[] getllPropertiesNew() {
		return new String[] { "memo", "confirmdate", "confirmMan.employeeId",  "confirmMan.employeeName" , "entry.entryname" , "entry.entryid" , "wf_status" , "processinstanceid" , "eotstatus" , "usestatus" , "credate", "inputMan.employeeId",  "inputMan.employeeName" , "goods.goodsid"  , "goods.goodsname" , "goods.opcode" , "docid" };
	}

	public String getDescription() {
		return null;
	}
}
