/*
 * Maps one row of gsp_goods_alter_approve, which records a change to a goods record: who entered
 * it and when, its approval status, reviewer, date and memo, the change text and reason, and the
 * pkids of the current and historical goods rows. Only the scalar columns and the raw id columns
 * inputmanid, approvemanid and goodsid are stored. The Employee and Goods references and every
 * EOTDiffDomain field are @Transient, so callers must fill them on each new or loaded instance
 * before reading them. getAllProperties exposes these fields by name, and getEOTId reports
 * approveid as the entity's id.
 */
package com.meldavan.scm.pub.base.goodsapprove.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDiffDomain;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.goods.domain.Goods;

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
 * GoodsApproveSearch extends this class and inherits this table and all its mappings, so a change
 * to a column or field here changes it for both types.
 */
@Entity
@Table(name = "gsp_goods_alter_approve")
public class GoodsApprove extends EOTEntity{

	/**
	 * The database sequence gsp_goods_alter_approve_seq supplies this value when the entity is
	 * persisted; a new instance holds null here until then, and getEOTId returns that null.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "gsp_goods_alter_approve_seq")
	@SequenceGenerator(name = "gsp_goods_alter_approve_seq", sequenceName = "gsp_goods_alter_approve_seq")//基于SEQ
	private Long approveid;
	
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="inputmanid",referencedColumnName="employeeid")
	private Employee inputMan;//制单人，参考t_employee表
	

	@Column(name="CREDATE")
	private Date credate;//制单日期
	
	/**
	 * Stored as a nullable Long, and nothing in this class restricts which values it may hold.
	 */
	@Column(name="APPROVESTATUS")
	private Long approvestatus;//审核状态
	
	/**
	 * A plain stored column with no mapped relation; getAllProperties lists it as entryid.
	 */
	@Column(name="ENTRYID")  
	private Long entryid;// 外系统唯一标识 

	/**
	 * Like inputMan, this reference is transient and JPA ignores it; the stored link is the
	 * approvemanid field further down.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="approvemanid",referencedColumnName="employeeid")
	private Employee approveMan;//审核人,参考t_employee表
	
	
	@Column(name="APPROVEDATE")
	private Date approvedate;//审核日期
	
	@Column(name="APPROVEMEMO")
	private String approvememo;//审核备注
	
	@Column(name="CONTENT")
	private String content;//变更内容
	
	@Column(name="MODREASON")
	private String modreason;//变更原因
	
	@Transient
	@ManyToOne(optional = false)
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="goodsid")
	private Goods goods;//商品,参考 t_goods表
	
	/**
	 * Stored as a bare Long with no relation mapped. It is not among the names returned by
	 * getAllProperties.
	 */
	@Column(name="MODIFYGOODSPKID")
	private Long modifygoodspkid;//当前商品pkid
	
	/**
	 * Also a bare Long that getAllProperties leaves out; nothing in this class ties it to
	 * modifygoodspkid.
	 */
	@Column(name="HISGOODSPKID")
	private Long hisgoodspkid;//历史商品pkid
	
	//修改差异
	@Transient	
	private EOTDiffDomain diff_goodsname;
	/**
	 * Like diff_goodsname above, each diff_ field and i_item_code is transient. Each one is null
	 * on every new or loaded instance until a setter runs, and it is never written to the table.
	 */
	@Transient
	private EOTDiffDomain diff_opcode;
	@Transient
	private EOTDiffDomain diff_currencyname;
	@Transient
	private EOTDiffDomain diff_goodsshortname;
	@Transient
	private EOTDiffDomain diff_goodspinyin;
	@Transient
	private EOTDiffDomain diff_goodsengname;
	@Transient
	private EOTDiffDomain diff_goodsformalname;
	@Transient
	private EOTDiffDomain diff_goodsformalpy;
	@Transient
	private EOTDiffDomain diff_goodstype;
	@Transient
	private EOTDiffDomain diff_goodsunit;
	@Transient
	private EOTDiffDomain diff_prodarea;
	@Transient
	private EOTDiffDomain diff_factoryname;
	@Transient
	private EOTDiffDomain diff_barcode;
	@Transient
	private EOTDiffDomain diff_standardno;
	@Transient
	private EOTDiffDomain diff_trademark;
	@Transient
	private EOTDiffDomain diff_alonepackflag;
	@Transient
	private EOTDiffDomain diff_validperiod;
	@Transient
	private EOTDiffDomain diff_supplytaxrate;
	@Transient
	private EOTDiffDomain diff_salestaxrate;
	@Transient
	private EOTDiffDomain diff_accflag;
	@Transient
	private EOTDiffDomain diff_licenseclassname;
	@Transient
	private EOTDiffDomain diff_gspflag;
	@Transient
	private EOTDiffDomain diff_standardtype;
	@Transient
	private EOTDiffDomain diff_approvedocno;
	@Transient
	private EOTDiffDomain diff_registdocno;
	@Transient
	private EOTDiffDomain diff_storagecondition;
	@Transient
	private EOTDiffDomain diff_transcondition;
	@Transient
	private EOTDiffDomain diff_medicinetypename;
	@Transient
	private EOTDiffDomain diff_medicinetype;
	@Transient
	private EOTDiffDomain diff_busiscopename;
	@Transient
	private EOTDiffDomain diff_medicinesort;
	@Transient
	private EOTDiffDomain diff_otcflag;
	@Transient
	private EOTDiffDomain diff_securityflag;
	@Transient
	private EOTDiffDomain diff_specialdrug;
	@Transient
	private EOTDiffDomain diff_specialcontrol;
	@Transient
	private EOTDiffDomain diff_againchkflag;
	@Transient
	private EOTDiffDomain diff_importflag;
	@Transient
	private EOTDiffDomain diff_ecodeflag;
	@Transient
	private EOTDiffDomain diff_initflag;
	@Transient
	private EOTDiffDomain diff_matchid;
	@Transient
	private EOTDiffDomain diff_keygoodsflag;
	/**
	 * Each of these field names must keep matching its getter and its entry in getAllProperties,
	 * or the listed name stops resolving to a property.
	 */
	@Transient
	private EOTDiffDomain diff_category;
	//商品的物料编码
	@Transient 
	private EOTDiffDomain i_item_code;

	public Long getApproveid() {
		return approveid;
	}

	public void setApproveid(Long approveid) {
		this.approveid = approveid;
	}
	
	/**
	 * JPA uses this no-argument constructor to build loaded rows. Unlike the other constructor, it
	 * leaves eotstatus as the base class sets it.
	 */
	public GoodsApprove(){
		
	}
	
	/**
	 * The EOTDefObj argument is never read. The only effect is that eotstatus is set to
	 * EOTConstant.EOTSTATUS_NULL.
	 */
	public GoodsApprove(EOTDefObj eotDefObj){
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	/**
	 * The accessors for the Employee and Goods references and for most diff_ fields are
	 * deprecated. The id-based accessors near the end of the class work on the stored columns
	 * instead.
	 */
	@Deprecated
	public Employee getInputMan() {
		return inputMan;
	}
	@Deprecated
	public void  setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}

	public String getModreason() {
		return modreason;
	}

	public void setModreason(String modreason) {
		this.modreason = modreason;
	}

	public Date getCredate() {
		return credate;
	}

	public void setCredate(Date credate) {
		this.credate = credate;
	}

	public Long getApprovestatus() {
		return approvestatus;
	}

	public void setApprovestatus(Long approvestatus) {
		this.approvestatus = approvestatus;
	}

	@Deprecated
	public Employee getApproveMan() {
		return approveMan;
	}
	@Deprecated
	public void setApproveMan(Employee approveMan) {
		this.approveMan = approveMan;
	}

	public Date getApprovedate() {
		return approvedate;
	}

	public void setApprovedate(Date approvedate) {
		this.approvedate = approvedate;
	}

	public String getApprovememo() {
		return approvememo;
	}

	public void setApprovememo(String approvememo) {
		this.approvememo = approvememo;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	@Deprecated
	public Goods getGoods() {
		return goods;
	}
	@Deprecated
	public void setGoods(Goods goods) {
		this.goods = goods;
	}

	public Long getModifygoodspkid() {
		return modifygoodspkid;
	}

	public void setModifygoodspkid(Long modifygoodspkid) {
		this.modifygoodspkid = modifygoodspkid;
	}

	public Long getHisgoodspkid() {
		return hisgoodspkid;
	}

	public void setHisgoodspkid(Long hisgoodspkid) {
		this.hisgoodspkid = hisgoodspkid;
	}	

	/**
	 * Returns 0 for every argument, so any ordering based on it ranks all instances as equal.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	@Deprecated
	public EOTDiffDomain getDiff_goodspinyin() {
		 return this.diff_goodspinyin; 
	}

	@Deprecated
	public void setDiff_goodspinyin(EOTDiffDomain diff_goodspinyin) {
		 this.diff_goodspinyin = diff_goodspinyin; 
	}

	/**
	 * diff_keygoodsflag, diff_category, diff_matchid and i_item_code keep accessors that are not
	 * deprecated, unlike the other diff_ fields.
	 */
	public EOTDiffDomain getDiff_keygoodsflag() {
		 return this.diff_keygoodsflag; 
	}

	public EOTDiffDomain getDiff_category() {
		return diff_category;
	}

	public void setDiff_category(EOTDiffDomain diff_category) {
		this.diff_category = diff_category;
	}
	
	public void setDiff_keygoodsflag(EOTDiffDomain diff_keygoodsflag) {
		 this.diff_keygoodsflag = diff_keygoodsflag; 
	}

	@Deprecated
	public EOTDiffDomain getDiff_goodsname() {
		 return this.diff_goodsname; 
	}

	@Deprecated
	public void setDiff_goodsname(EOTDiffDomain diff_goodsname) {
		 this.diff_goodsname = diff_goodsname; 
	}

	@Deprecated
	public EOTDiffDomain getDiff_opcode() {
		 return this.diff_opcode; 
	}

	@Deprecated
	public void setDiff_opcode(EOTDiffDomain diff_opcode) {
		 this.diff_opcode = diff_opcode; 
	}

	@Deprecated
	public EOTDiffDomain getDiff_currencyname() {
		 return this.diff_currencyname; 
	}

	@Deprecated
	public void setDiff_currencyname(EOTDiffDomain diff_currencyname) {
		 this.diff_currencyname = diff_currencyname; 
	}

	@Deprecated
	public EOTDiffDomain getDiff_goodsshortname() {
		 return this.diff_goodsshortname; 
	}

	@Deprecated
	public void setDiff_goodsshortname(EOTDiffDomain diff_goodsshortname) {
		 this.diff_goodsshortname = diff_goodsshortname; 
	}

	@Deprecated
	public EOTDiffDomain getDiff_goodsengname() {
		 return this.diff_goodsengname; 
	}

	@Deprecated
	public void setDiff_goodsengname(EOTDiffDomain diff_goodsengname) {
		 this.diff_goodsengname = diff_goodsengname; 
	}

	@Deprecated
	public EOTDiffDomain getDiff_goodsformalname() {
		 return this.diff_goodsformalname; 
	}

	@Deprecated
	public void setDiff_goodsformalname(EOTDiffDomain diff_goodsformalname) {
		 this.diff_goodsformalname = diff_goodsformalname; 
	}

	@Deprecated
	public EOTDiffDomain getDiff_goodsformalpy() {
		 return this.diff_goodsformalpy; 
	}

	@Deprecated
	public void setDiff_goodsformalpy(EOTDiffDomain diff_goodsformalpy) {
		 this.diff_goodsformalpy = diff_goodsformalpy; 
	}

	@Deprecated
	public EOTDiffDomain getDiff_goodstype() {
		 return this.diff_goodstype; 
	}

	@Deprecated
	public void setDiff_goodstype(EOTDiffDomain diff_goodstype) {
		 this.diff_goodstype = diff_goodstype; 
	}

	@Deprecated
	public EOTDiffDomain getDiff_goodsunit() {
		 return this.diff_goodsunit; 
	}

	@Deprecated
	public void setDiff_goodsunit(EOTDiffDomain diff_goodsunit) {
		 this.diff_goodsunit = diff_goodsunit; 
	}

	@Deprecated
	public EOTDiffDomain getDiff_prodarea() {
		 return this.diff_prodarea; 
	}

	@Deprecated
	public void setDiff_prodarea(EOTDiffDomain diff_prodarea) {
		 this.diff_prodarea = diff_prodarea; 
	}

	@Deprecated
	public EOTDiffDomain getDiff_factoryname() {
		 return this.diff_factoryname; 
	}

	@Deprecated
	public void setDiff_factoryname(EOTDiffDomain diff_factoryname) {
		 this.diff_factoryname = diff_factoryname; 
	}

	@Deprecated
	public EOTDiffDomain getDiff_barcode() {
		 return this.diff_barcode; 
	}

	@Deprecated
	public void setDiff_barcode(EOTDiffDomain diff_barcode) {
		 this.diff_barcode = diff_barcode; 
	}

	@Deprecated
	public EOTDiffDomain getDiff_standardno() {
		 return this.diff_standardno; 
	}

	@Deprecated
	public void setDiff_standardno(EOTDiffDomain diff_standardno) {
		 this.diff_standardno = diff_standardno; 
	}

	@Deprecated
	public EOTDiffDomain getDiff_trademark() {
		 return this.diff_trademark; 
	}

	@Deprecated
	public void setDiff_trademark(EOTDiffDomain diff_trademark) {
		 this.diff_trademark = diff_trademark; 
	}

	@Deprecated
	public EOTDiffDomain getDiff_alonepackflag() {
		 return this.diff_alonepackflag; 
	}

	@Deprecated
	public void setDiff_alonepackflag(EOTDiffDomain diff_alonepackflag) {
		 this.diff_alonepackflag = diff_alonepackflag; 
	}

	@Deprecated
	public EOTDiffDomain getDiff_validperiod() {
		 return this.diff_validperiod; 
	}

	@Deprecated
	public void setDiff_validperiod(EOTDiffDomain diff_validperiod) {
		 this.diff_validperiod = diff_validperiod; 
	}

	@Deprecated
	public EOTDiffDomain getDiff_supplytaxrate() {
		 return this.diff_supplytaxrate; 
	}

	@Deprecated
	public void setDiff_supplytaxrate(EOTDiffDomain diff_supplytaxrate) {
		 this.diff_supplytaxrate = diff_supplytaxrate; 
	}

	@Deprecated
	public EOTDiffDomain getDiff_salestaxrate() {
		 return this.diff_salestaxrate; 
	}

	@Deprecated
	public void setDiff_salestaxrate(EOTDiffDomain diff_salestaxrate) {
		 this.diff_salestaxrate = diff_salestaxrate; 
	}

	@Deprecated
	public EOTDiffDomain getDiff_accflag() {
		 return this.diff_accflag; 
	}

	@Deprecated
	public void setDiff_accflag(EOTDiffDomain diff_accflag) {
		 this.diff_accflag = diff_accflag; 
	}

	@Deprecated
	public EOTDiffDomain getDiff_licenseclassname() {
		 return this.diff_licenseclassname; 
	}

	@Deprecated
	public void setDiff_licenseclassname(EOTDiffDomain diff_licenseclassname) {
		 this.diff_licenseclassname = diff_licenseclassname; 
	}

	@Deprecated
	public EOTDiffDomain getDiff_gspflag() {
		 return this.diff_gspflag; 
	}

	@Deprecated
	public void setDiff_gspflag(EOTDiffDomain diff_gspflag) {
		 this.diff_gspflag = diff_gspflag; 
	}

	@Deprecated
	public EOTDiffDomain getDiff_standardtype() {
		 return this.diff_standardtype; 
	}

	@Deprecated
	public void setDiff_standardtype(EOTDiffDomain diff_standardtype) {
		 this.diff_standardtype = diff_standardtype; 
	}

	@Deprecated
	public EOTDiffDomain getDiff_approvedocno() {
		 return this.diff_approvedocno; 
	}

	@Deprecated
	public void setDiff_approvedocno(EOTDiffDomain diff_approvedocno) {
		 this.diff_approvedocno = diff_approvedocno; 
	}

	@Deprecated
	public EOTDiffDomain getDiff_registdocno() {
		 return this.diff_registdocno; 
	}

	@Deprecated
	public void setDiff_registdocno(EOTDiffDomain diff_registdocno) {
		 this.diff_registdocno = diff_registdocno; 
	}

	@Deprecated
	public EOTDiffDomain getDiff_storagecondition() {
		 return this.diff_storagecondition; 
	}

	@Deprecated
	public void setDiff_storagecondition(EOTDiffDomain diff_storagecondition) {
		 this.diff_storagecondition = diff_storagecondition; 
	}

	@Deprecated
	public EOTDiffDomain getDiff_transcondition() {
		 return this.diff_transcondition; 
	}

	@Deprecated
	public void setDiff_transcondition(EOTDiffDomain diff_transcondition) {
		 this.diff_transcondition = diff_transcondition; 
	}

	@Deprecated
	public EOTDiffDomain getDiff_medicinetypename() {
		 return this.diff_medicinetypename; 
	}

	@Deprecated
	public void setDiff_medicinetypename(EOTDiffDomain diff_medicinetypename) {
		 this.diff_medicinetypename = diff_medicinetypename; 
	}

	@Deprecated
	public EOTDiffDomain getDiff_medicinetype() {
		 return this.diff_medicinetype; 
	}

	@Deprecated
	public void setDiff_medicinetype(EOTDiffDomain diff_medicinetype) {
		 this.diff_medicinetype = diff_medicinetype; 
	}

	@Deprecated
	public EOTDiffDomain getDiff_busiscopename() {
		 return this.diff_busiscopename; 
	}

	@Deprecated
	public void setDiff_busiscopename(EOTDiffDomain diff_busiscopename) {
		 this.diff_busiscopename = diff_busiscopename; 
	}

	@Deprecated
	public EOTDiffDomain getDiff_medicinesort() {
		 return this.diff_medicinesort; 
	}

	@Deprecated
	public void setDiff_medicinesort(EOTDiffDomain diff_medicinesort) {
		 this.diff_medicinesort = diff_medicinesort; 
	}

	@Deprecated
	public EOTDiffDomain getDiff_otcflag() {
		 return this.diff_otcflag; 
	}

	@Deprecated
	public void setDiff_otcflag(EOTDiffDomain diff_otcflag) {
		 this.diff_otcflag = diff_otcflag; 
	}

	@Deprecated
	public EOTDiffDomain getDiff_securityflag() {
		 return this.diff_securityflag; 
	}

	@Deprecated
	public void setDiff_securityflag(EOTDiffDomain diff_securityflag) {
		 this.diff_securityflag = diff_securityflag; 
	}

	@Deprecated
	public EOTDiffDomain getDiff_specialdrug() {
		 return this.diff_specialdrug; 
	}

	@Deprecated
	public void setDiff_specialdrug(EOTDiffDomain diff_specialdrug) {
		 this.diff_specialdrug = diff_specialdrug; 
	}

	@Deprecated
	public EOTDiffDomain getDiff_specialcontrol() {
		 return this.diff_specialcontrol; 
	}

	@Deprecated
	public void setDiff_specialcontrol(EOTDiffDomain diff_specialcontrol) {
		 this.diff_specialcontrol = diff_specialcontrol; 
	}

	@Deprecated
	public EOTDiffDomain getDiff_againchkflag() {
		 return this.diff_againchkflag; 
	}

	@Deprecated
	public void setDiff_againchkflag(EOTDiffDomain diff_againchkflag) {
		 this.diff_againchkflag = diff_againchkflag; 
	}

	@Deprecated
	public EOTDiffDomain getDiff_importflag() {
		 return this.diff_importflag; 
	}

	@Deprecated
	public void setDiff_importflag(EOTDiffDomain diff_importflag) {
		 this.diff_importflag = diff_importflag; 
	}

	@Deprecated
	public EOTDiffDomain getDiff_ecodeflag() {
		 return this.diff_ecodeflag; 
	}

	@Deprecated
	public void setDiff_ecodeflag(EOTDiffDomain diff_ecodeflag) {
		 this.diff_ecodeflag = diff_ecodeflag; 
	}

	@Deprecated
	public EOTDiffDomain getDiff_initflag() {
		 return this.diff_initflag; 
	}

	@Deprecated
	public void setDiff_initflag(EOTDiffDomain diff_initflag) {
		 this.diff_initflag = diff_initflag; 
	}

	/**
	 * Under JavaBeans naming, getI_item_code gives the property i_item_code, because the second
	 * character is not uppercase. That is the exact string in getAllProperties, so renaming either
	 * side breaks the match.
	 */
	public EOTDiffDomain getI_item_code() {
		return i_item_code;
	}

	public void setI_item_code(EOTDiffDomain i_item_code) {
		this.i_item_code = i_item_code;
	}

	public EOTDiffDomain getDiff_matchid() {
		return diff_matchid;
	}

	public void setDiff_matchid(EOTDiffDomain diff_matchid) {
		this.diff_matchid = diff_matchid;
	}

	/**
	 * Builds a new array on every call, so a caller may change it without affecting later calls.
	 * Plain entries follow JavaBeans getter names; for example getDiff_opcode gives diff_opcode,
	 * and eotstatus comes from the base class. Dotted entries such as inputMan.employeeId and
	 * goods.opcode step into the transient references. The raw id columns, modifygoodspkid and
	 * hisgoodspkid are not listed.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[]{
				"eotstatus",
				"inputMan.employeeId",
				"inputMan.employeeName",
				"credate",
				"approvestatus",
				"approveMan.employeeId",
				"approveMan.employeeName",
				"approvedate",
				"approvememo",
				"content",
				"goods.goodsid",
				"goods.goodsname",
				"goods.opcode",
				"approveid",
				"diff_goodsname",
				"diff_opcode",
				"diff_currencyname",
				"diff_goodsshortname",
				"diff_goodspinyin",
				"diff_goodsengname",
				"diff_goodsformalname",
				"diff_goodsformalpy",
				"diff_goodstype",
				"diff_goodsunit",
				"diff_prodarea",
				"diff_factoryname",
				"diff_barcode",
				"diff_standardno",
				"diff_trademark",
				"diff_alonepackflag",
				"diff_validperiod",
				"diff_supplytaxrate",
				"diff_salestaxrate",
				"diff_accflag",
				"diff_licenseclassname",
				"diff_gspflag",
				"diff_standardtype",
				"diff_approvedocno",
				"diff_registdocno",
				"diff_storagecondition",
				"diff_transcondition",
				"diff_medicinetypename",
				"diff_medicinetype",
				"diff_busiscopename",
				"diff_medicinesort",
				"diff_otcflag",
				"diff_securityflag",
				"diff_specialdrug",
				"diff_specialcontrol",
				"diff_againchkflag",
				"diff_importflag",
				"diff_ecodeflag",
				"diff_initflag",
				"diff_matchid",
				"entryid",
				"diff_keygoodsflag",
				"diff_category",
				"i_item_code",
				"modreason"
				};
	}

	/**
	 * Always returns null; this entity provides no description text.
	 */
	public String getDescription() {
		return null;
	}
	
	/**
	 * Delegates to approveid, so the base class sees the sequence key as the identity, and that
	 * key is null before the first persist.
	 */
	@Override
	public Long getEOTId(){
		return this.getApproveid();
	}

	/**
	 * Sets only the stored column. It does not touch inputMan, and setInputMan does not touch this
	 * field, so the two can hold different employees unless callers keep them in step.
	 */
	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}

	public Long getInputmanid() {
		return inputmanid;
	}

	/**
	 * Like setInputmanid, this writes only the stored column and leaves approveMan unchanged.
	 */
	public void setApprovemanid(Long approvemanid) {
		this.approvemanid = approvemanid;
	}

	public Long getApprovemanid() {
		return approvemanid;
	}

	/**
	 * Sets the stored goods link without updating the transient goods reference.
	 */
	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}

	public Long getGoodsid() {
		return goodsid;
	}

	@Column
	private Long inputmanid;
	@Column
	private Long approvemanid;
	@Column
	private Long goodsid;

	/**
	 * Returns the stored entryid column, which is null until it is set or loaded.
	 */
	public Long getEntryid() {
		return entryid;
	}

	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}

}
