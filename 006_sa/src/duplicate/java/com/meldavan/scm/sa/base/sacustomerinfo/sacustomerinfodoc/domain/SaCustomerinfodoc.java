/*
 * Maps one row of BMS_SACUSTOMERINFO_DOC as a JPA entity. The row is the header of a customer
 * information registration form, and its primary key is drawn from a database sequence. Most
 * members are plain column getters and setters. The rest are hooks read through the EOTEntity base
 * type: getChildsID names the one detail form, getChildDataByFormId answers for that same name,
 * and getAllProperties and getllPropertiesNew hand out property-path lists. Rows of
 * SaCustomerinfodtl point back here through their own customerinfoid column.
 */
package com.meldavan.scm.sa.base.sacustomerinfo.sacustomerinfodoc.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.customer.domain.Customer;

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
 * 
 * <p>Title: 客户资料登记表单</p>
 * <p>Description: 客户资料登记表单</p>
 */

@Entity
@Table(name="BMS_SACUSTOMERINFO_DOC")
public class SaCustomerinfodoc extends EOTEntity {
	/**
	 * serialVersionUID field
	 */
	private static final long serialVersionUID = 1l;
	//id主键属性
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "BMS_SACUSTOMERINFO_DOC_seq")
	@SequenceGenerator(name = "BMS_SACUSTOMERINFO_DOC_seq", sequenceName = "BMS_SACUSTOMERINFO_DOC_seq")
	private java.lang.Long customerinfoid;
	
	/**
	 * The key stays null on a new object until JPA assigns it at persist, unless setCustomerinfoid
	 * sets it first. The generator named BMS_SACUSTOMERINFO_DOC_seq draws it from the database
	 * sequence of the same name.
	 */
	public Long getCustomerinfoid() {
		return customerinfoid;
	}
	public void setCustomerinfoid(Long customerinfoid) {
		this.customerinfoid = customerinfoid;
	}

	/**
	 * This is the stored customer key. The customer join below names the same column, but only
	 * this field is written, because customer is transient.
	 */
	@Column(name="CUSTOMID")
	private Long customid; 
	@Column(name="ENTRYID")
	private Long entryid; 
	@Column(name="INPUTMANID")
	private Long inputmanid; 
	/**
	 * inputmanid and confirmmanid are plain Long keys with no mapped relation, so nothing here
	 * loads or checks the people they point to.
	 */
	@Column(name="CONFIRMMANID")
	private Long confirmmanid; 
	@Column(name="CREDATE")
	private java.util.Date credate; 
	/**
	 * The field, the CONFRIMDATE column and the string lists in getAllProperties and
	 * getllPropertiesNew all use the name confrimdate, so a rename must change all of them
	 * together.
	 */
	@Column(name="CONFRIMDATE")
	private java.util.Date confrimdate; 
	@Column(name="MEMO")
	private String memo; 
	/**
	 * usestatus is read and written through the EOTEntity setter override below, so code working
	 * on the base type changes this column.
	 */
	@Column(name="USESTATUS")
	private Long usestatus; 
	@Column(name="DOCNUM")
	private Long docnum; 
	@Column(name="SEALREQ")
	private String sealreq; 
	@Column(name="INVREQ")
	private String invreq; 
	@Column(name="HEDSREQ")
	private String hedsreq; 
	@Column(name="CONSIGN")
	private String consign; 
	@Column(name="CONDISPATCH")
	private Long condispatch; 
	@Column(name="INVSIGN")
	private Long invsign; 
	@Column(name="SALESINV")
	private Long salesinv; 
	@Column(name="INVDATAREQ")
	private String invdatareq; 
	@Column(name="INVTRUEINQ")
	private Long invtrueinq; 
	@Column(name="PAPERSIZE")
	private Long papersize; 
	@Column(name="SPECIALREQ")
	private Long specialreq; 
	@Column(name="CHECKRECORD")
	private String checkrecord; 
	@Column(name="PAPERCOLOR")
	private String papercolor; 
	@Column(name="GUARDIAN")
	private String guardian; 
	@Column(name="PHONE")
	private String phone; 
	@Column(name="RECPHONE")
	private String recphone; 
	@Column(name="RECMAN")
	private String recman; 
	@Column(name="DELADDRESS")
	private String deladdress; 

	//constraint
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "customid")
	private Customer customer;               


	
	/**
	 * Returns only what setCustomer stored. Nothing keeps it in step with customid, so a caller
	 * that changes one must change the other.
	 */
	public Customer getCustomer() {
		return customer;
	}
	public void setCustomer(Customer customer) {
		this.customer = customer;
	}
	
	public void setCustomid(Long customid) {
		this.customid = customid;
	}	
	public Long getCustomid() {
		return customid;
	}
	
	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}	
	public Long getEntryid() {
		return entryid;
	}
	
	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}	
	public Long getInputmanid() {
		return inputmanid;
	}
	
	public void setConfirmmanid(Long confirmmanid) {
		this.confirmmanid = confirmmanid;
	}	
	public Long getConfirmmanid() {
		return confirmmanid;
	}
	
	public void setCredate(java.util.Date credate) {
		this.credate = credate;
	}	
	public java.util.Date getCredate() {
		return credate;
	}
	
	public void setConfrimdate(java.util.Date confrimdate) {
		this.confrimdate = confrimdate;
	}	
	public java.util.Date getConfrimdate() {
		return confrimdate;
	}
	
	public void setMemo(String memo) {
		this.memo = memo;
	}	
	public String getMemo() {
		return memo;
	}

	public Long getUsestatus() {
		return usestatus;
	}
	
	/**
	 * Overrides the base-class setter, so a status set through an EOTEntity reference lands in
	 * this entity's USESTATUS column.
	 */
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}
	/**
	 * JPA builds loaded rows through this no-argument constructor, which leaves every field null.
	 */
	public SaCustomerinfodoc(){}
	public String getRecphone() {
		return recphone;
	}
	public void setRecphone(String recphone) {
		this.recphone = recphone;
	}
	public String getRecman() {
		return recman;
	}
	public void setRecman(String recman) {
		this.recman = recman;
	}
	public String getDeladdress() {
		return deladdress;
	}
	public void setDeladdress(String deladdress) {
		this.deladdress = deladdress;
	}
	public Long getDocnum() {
		return docnum;
	}
	public void setDocnum(Long docnum) {
		this.docnum = docnum;
	}
	public String getSealreq() {
		return sealreq;
	}
	public void setSealreq(String sealreq) {
		this.sealreq = sealreq;
	}
	public String getInvreq() {
		return invreq;
	}
	public void setInvreq(String invreq) {
		this.invreq = invreq;
	}
	public String getHedsreq() {
		return hedsreq;
	}
	public void setHedsreq(String hedsreq) {
		this.hedsreq = hedsreq;
	}
	public String getConsign() {
		return consign;
	}
	public void setConsign(String consign) {
		this.consign = consign;
	}
	public Long getCondispatch() {
		return condispatch;
	}
	public void setCondispatch(Long condispatch) {
		this.condispatch = condispatch;
	}
	public Long getInvsign() {
		return invsign;
	}
	public void setInvsign(Long invsign) {
		this.invsign = invsign;
	}
	public Long getSalesinv() {
		return salesinv;
	}
	public void setSalesinv(Long salesinv) {
		this.salesinv = salesinv;
	}
	public String getInvdatareq() {
		return invdatareq;
	}
	public void setInvdatareq(String invdatareq) {
		this.invdatareq = invdatareq;
	}
	public Long getInvtrueinq() {
		return invtrueinq;
	}
	public void setInvtrueinq(Long invtrueinq) {
		this.invtrueinq = invtrueinq;
	}
	public Long getPapersize() {
		return papersize;
	}
	public void setPapersize(Long papersize) {
		this.papersize = papersize;
	}
	public Long getSpecialreq() {
		return specialreq;
	}
	public void setSpecialreq(Long specialreq) {
		this.specialreq = specialreq;
	}
	public String getCheckrecord() {
		return checkrecord;
	}
	public void setCheckrecord(String checkrecord) {
		this.checkrecord = checkrecord;
	}
	public String getPapercolor() {
		return papercolor;
	}
	public void setPapercolor(String papercolor) {
		this.papercolor = papercolor;
	}
	public String getGuardian() {
		return guardian;
	}
	public void setGuardian(String guardian) {
		this.guardian = guardian;
	}
	public String getPhone() {
		return phone;
	}
	public void setPhone(String phone) {
		this.phone = phone;
	}
	/**
	 * The obj argument is never read. The constructor only marks the new entity with
	 * EOTSTATUS_NULL through the inherited setter, and every column field starts null.
	 */
	public SaCustomerinfodoc(EOTDefObj obj) {
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	/** 明细对象列表 **/
	@SuppressWarnings({ "unchecked" })
	private List getSaCustomerinfodtls() {

		return null;
	}
	


	/** 明细对象件数及明细对象字符串数组名 **/
	public String[] getChildsID() {
		// This single name must equal the literal tested in getChildDataByFormId, since that is
		// the id under which the detail rows are requested.
		String[] str = {"saCustomerinfodtl"};
		return str;
	}

    public List<EOTEntity> getChildDataByFormId(String childFormId) {
		List result = null;
		
		// The literal comes first, so a null childFormId gives false instead of throwing. Any id
		// other than saCustomerinfodtl leaves result null.
		if (("saCustomerinfodtl").equals(childFormId)) {
	result = getSaCustomerinfodtls();
		}
		
		
		return result;
	}
	public int compareTo(Object object){		
		return 0;		
	}

	/**
	 * 功能：获取实体类对象的所有属性名
	 * 参数：
	 *  无
	 * 返回值：
	 *  String[]：实体类对象所有的属性名
	 * 抛出异常：
	 *  无
	 */
	public String[] getAllProperties() {
		// Holds thirty names: every own field, plus customer.customopcode and customer.customname,
		// which reach through the customer object. Spellings must match the field names exactly,
		// since they are plain strings.
		String[] str = {"customid", "entryid", "inputmanid", "confirmmanid", "credate", "confrimdate", "memo", 
		 "customerinfoid", "customer.customopcode", "customer.customname", "usestatus", "docnum",
		 "sealreq", "invreq", "hedsreq", "consign", "condispatch", "invsign", "salesinv", "invdatareq", 
		 "invtrueinq", "papersize", "specialreq", "checkrecord", "papercolor",	"guardian", "phone", 
		 "recphone", "recman", "deladdress"
		};
		return str;
	}

	/**
	 * 功能：获取实体类对象的现实的属性名
	 * 参数：
	 *	无
	 * 返回值：
	 *  String[]：实体类对象现实的属性名
	 * 抛出异常：
	 *  无
	 */
	public String[] getllPropertiesNew()
	{
		// A shorter list of thirteen paths. Most of them go through related objects, and only
		// credate, confrimdate, memo and customerinfoid name direct fields of this class.
		String[] str={"customer.customopcode", "customer.customname", "customer.customid", "entry.entryname", "entry.entryid", "inputMan.employeeId", "inputMan.employeeName", "confirmMan.employeeId", "confirmMan.employeeName", "credate", "confrimdate", "memo","customerinfoid"};
		return str;
	}
	public String getDescription() {
		return null;
	}
}
