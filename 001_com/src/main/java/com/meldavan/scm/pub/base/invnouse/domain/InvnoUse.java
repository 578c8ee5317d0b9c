/*
 * JPA entity for rows of BMS_INVNOUSE_DOC, built on the platform's EOTEntity. It holds amounts,
 * dates, person and channel ids, a status and a fee type, and exposes useinvid as the platform id
 * through getEOTId. Two string arrays tell the platform which properties to move: getAllProperties
 * names the database-side fields, including dotted paths through invnoEmp and entry, and
 * getllPropertiesNew names the fields exchanged with the client. The invnoEmp and entry references
 * are @Transient, so only the plain salerid and entryid columns are stored.
 */
package com.meldavan.scm.pub.base.invnouse.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.invnoemp.domain.InvnoEmp;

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
@Table(name = "BMS_INVNOUSE_DOC")
public class InvnoUse extends EOTEntity {
	private static final long serialVersionUID = 1L;

	/**
	 * The key comes from the database sequence BMS_INVNOUSE_DOC_seq and stays null until the
	 * record is first saved.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "BMS_INVNOUSE_DOC_seq")
	@SequenceGenerator(name = "BMS_INVNOUSE_DOC_seq", sequenceName = "BMS_INVNOUSE_DOC_seq") 
	private Long useinvid;

	public Long getUseinvid() {
		return useinvid;
	}

	public void setUseinvid(Long useinvid) {
		this.useinvid = useinvid;
	}

	/**
	 * Platform code identifies this record by useinvid, so an unsaved instance reports a null id.
	 */
	@Override
	public Long getEOTId() {
		return getUseinvid();
	}

	

	//备注
	@Column(name = "MEMO")
	private String memo;
	//已开票总额
	@Column(name = "USETOTAL")
	private BigDecimal usetotal;
	//总金额
	@Column(name = "TOTAL")
	private BigDecimal total;
	//确认日期
	@Column(name = "CONFIRMDATE")
	private Date confirmdate;
	//确认人
	@Column(name = "CONFIRMMANID")
	private Long confirmmanid;
	//制单人
	@Column(name = "INPUTMANID")
	private Long inputmanid;
	//开票单状态
	@Column(name = "USESTATUS")
	private Long usestatus;
	//入住人信息（酒店id）
	@Column(name = "ENTRYID")
	private Long entryid;
	//渠道id
	@Column(name = "SALERID")
	private Long salerid;
	//制单日期
	@Column(name = "CREDATE")
	private Date credate;
	
	//费用类型
	@Column(name = "FEETYPE")
	private Long feetype;
	
	//剩余退票日期
	@Column(name = "BACKDATE")
	private Date backdate;
	//已退发货佣金（检查查询条件）
	@Column(name = "FHTC")
	private BigDecimal fhtc;
	//表单类型
	@Column(name = "BD")
	private BigDecimal bd;
	//凭证号
	@Column(name = "CERTID")
	private Long certid;
	
	
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="salerid",referencedColumnName="invnoempid")
	private InvnoEmp invnoEmp;

	/**
	 * Also not stored; getAllProperties reaches entry.entryname through it, while the key itself
	 * lives in entryid.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="ENTRYID")
	private Entry  entry;
	
	
	
	
	public Entry getEntry() {
		return entry;
	}

	public void setEntry(Entry entry) {
		this.entry = entry;
	}

	public Long getCertid() {
		return certid;
	}

	public void setCertid(Long certid) {
		this.certid = certid;
	}

	public BigDecimal getFhtc() {
		return fhtc;
	}

	public void setFhtc(BigDecimal fhtc) {
		this.fhtc = fhtc;
	}

	public BigDecimal getBd() {
		return bd;
	}

	public void setBd(BigDecimal bd) {
		this.bd = bd;
	}

	public Date getBackdate() {
		return backdate;
	}

	public void setBackdate(Date backdate) {
		this.backdate = backdate;
	}

	public InvnoEmp getInvnoEmp() {
		return invnoEmp;
	}

	public void setInvnoEmp(InvnoEmp invnoEmp) {
		this.invnoEmp = invnoEmp;
	}

	/**
     * 构造器（必须）
     */
	public InvnoUse() {

	}

	/**
     * 构造器
     */
    public InvnoUse(EOTDefObj eotDefObj) {
    	// Marks the new record with the platform status EOTSTATUS_NULL; the no-argument
    	// constructor leaves that status at its default.
    	this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }
    
    public void setMemo(String memo) {
	    this.memo = memo;
	}
	
	public String getMemo() {
	    return this.memo;
	}  
	public void setUsetotal(BigDecimal usetotal) {
	    this.usetotal = usetotal;
	}
	
	public BigDecimal getUsetotal() {
	    return this.usetotal;
	}  
	
	public Long getFeetype() {
		return feetype;
	}

	public void setFeetype(Long feetype) {
		this.feetype = feetype;
	}
	
	public void setTotal(BigDecimal total) {
	    this.total = total;
	}
	
	public BigDecimal getTotal() {
	    return this.total;
	}  
	public void setConfirmdate(Date confirmdate) {
	    this.confirmdate = confirmdate;
	}
	
	public Date getConfirmdate() {
	    return this.confirmdate;
	}  
	public void setConfirmmanid(Long confirmmanid) {
	    this.confirmmanid = confirmmanid;
	}
	
	public Long getConfirmmanid() {
	    return this.confirmmanid;
	}  
	public void setInputmanid(Long inputmanid) {
	    this.inputmanid = inputmanid;
	}
	
	public Long getInputmanid() {
	    return this.inputmanid;
	}  
	/**
	 * Overrides the EOTEntity method, so platform code that sets a status through the base type
	 * writes this record's usestatus column.
	 */
	@Override
	public void setUsestatus(Long usestatus) {
	    this.usestatus = usestatus;
	}
	
	public Long getUsestatus() {
	    return this.usestatus;
	}  
	public void setEntryid(Long entryid) {
	    this.entryid = entryid;
	}
	
	public Long getEntryid() {
	    return this.entryid;
	}  
	public void setSalerid(Long salerid) {
	    this.salerid = salerid;
	}
	
	public Long getSalerid() {
	    return this.salerid;
	}  
	public void setCredate(Date credate) {
	    this.credate = credate;
	}
	
	public Date getCredate() {
	    return this.credate;
	}
	  
	
	/**
     * 获取子表记录（必须）
     *
     * @param childFormId String
     * @return List
     */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		 // Gives null for every form id, since this record type has no child tables.
		 return null;
	}

	/**
     * 获取子表ID（必须）
     *
     * @return String[]
     */
	public String[] getChildsID() {
		 // An empty array tells the platform there are no child forms to load alongside this
		 // record.
		 return new String[]{};
	}

	/**
     * 与数据库交互字段（必须）
     *
     * @return String[]
     */
	@Override
	public String[] getAllProperties() {
		// Mixes the record's own columns with dotted paths through the transient invnoEmp and
		// entry references. It leaves out fhtc, so that column is not listed for database
		// exchange.
		return new String[] {
				"memo", "usetotal", "total", "confirmdate",
				"confirmmanid", "inputmanid", "usestatus", "entryid",
				"salerid", "credate", "useinvid", "feetype", "invnoEmp.invnoempopcode", "invnoEmp.invnoempname",
				"invnoEmp.bigareaid","backdate","entry.entryname","certid","bd"
				};
	}

	/**
     * 与客户端之间交互字段（必须）
     *
     * @return String[]
     */
	public String[] getllPropertiesNew() {
		// The client-side list names each person as an employeeId and employeeName pair and
		// carries workflow fields such as wf_status and processinstanceid. It omits feetype,
		// backdate, certid, bd and fhtc, so those values are not sent to the client through this
		// list.
		return new String[] {
				"memo", "usetotal", "total", "confirmdate",
				"confirmMan.employeeId", "confirmMan.employeeName", "inputMan.employeeId", "inputMan.employeeName",
				"wf_status", "processinstanceid", "eotstatus", "usestatus",
				"entry.entryname", "entry.entryid",
				"saler.employeeName", "saler.employeeId",
				"credate", "useinvid"
				};
	}

	
	/**
     * 描述
     *
     * @return String
     */
	public String getDescription() {
		 return null;
	}

	public int compareTo(Object o) {
		return 0;
	}



	
}
