/*
 * Maps one header row of table mpcs_gmp_std, whose detail rows are QuaStandCheckDtl objects kept
 * in quaStandCheckDtls. The platform reaches those rows through a string child id. getChildsID
 * names the single child "quaStandCheckDtl", getChildDataByFormId returns the live detail list for
 * it, and distributeChild merges incoming rows from getChilds() into that list before handing over
 * to the base class. The Employee and Dept references are marked @Transient, so persistence
 * ignores them, and the plain columns inputmanid, duedeptid and duemanid carry the stored keys.
 */
package com.meldavan.scm.gsp.base.quastandcheck.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.dept.domain.Dept;
import com.meldavan.scm.pub.base.employee.domain.Employee;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

@Entity
@Table(name = "mpcs_gmp_std")
public class QuaStandCheck extends EOTEntity {

	private static final long serialVersionUID = 1L;

	// Fields
	
	@Id
    @GeneratedValue(strategy=GenerationType.AUTO, generator="mpcs_gmp_std_seq")
	@SequenceGenerator(name="mpcs_gmp_std_seq", sequenceName="mpcs_gmp_std_seq")
	private Long stdid;
	@Column(name = "STDCODE")
	private String stdcode;
	@Column(name = "STDNAME")
	private String stdname;
	@Column(name = "CHECKBASE")
	private Long checkbase;
	@Column(name = "IFAUTO")
	private Long ifauto;
	@Column(name = "USESTATUS")
	private Long usestatus;
	
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "inputmanid", referencedColumnName = "employeeId")
	private Employee inputMan;
	
	@Column(name = "CREDATE")
	private Date credate;
	@Column(name = "VERSION")
	private String version;
	@Column(name = "BEGINDATE")
	private Date begindate;
	@Column(name = "ENDDATE")
	private Date enddate;
	@Column(name = "ITEMNUM")
	private Long itemnum;
	@Column(name = "MEMO")
	private String memo;
	@Column(name = "BELONGGROUP")
	private Long belonggroup;
	@Column(name = "PRTSTDNAME")
	private String prtstdname;
	@Column(name = "PROVETYPE")
	private Long provetype;
	@Column(name = "PRTGOODSNAME")
	private String prtgoodsname;
	@Column(name = "ENGLISHGOODSNAME")
	private String englishgoodsname;
	@Column(name = "TESTMODE")
	private Long testmode;
	@Column(name = "STDETPS")
	private String stdetps;

	@Column(name = "STDCHECKTYPE")
	private Long stdchecktype;
	@Column(name = "CHECKBASECONTENT")
	private String checkbasecontent;
	@Column(name = "PACKMODE")
	private String packmode;
	@Column(name = "DUEMODE")
	private Long duemode;

	/**
	 * Ignored by persistence in the same way as inputMan; duedeptid holds the stored key, and
	 * getAllProperties reads deptId, deptName and opcode through this object.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "duedeptid", referencedColumnName = "companyid")
	private Dept duedept;
	
	/**
	 * Ignored by persistence in the same way as inputMan; duemanid holds the stored key.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "duemanid", referencedColumnName = "employeeId")
	private Employee dueMan;
	
	@Column(name = "CHKINDEX")
	private Long chkindex;
	@Column(name = "ENTRYSET")
	private String entryset;

	
	public Long getStdid() {
		return stdid;
	}

	public void setStdid(Long stdid) {
		this.stdid = stdid;
	}

	/** default constructor */
	public QuaStandCheck() {

	}

	/**
	 * Sets eotstatus to EOTSTATUS_NULL, which the no-argument constructor does not do.
	 */
	public QuaStandCheck(EOTDefObj eotDefObj) {
		super();
		
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);	
	}
	
	@Transient
	@OneToMany(fetch=FetchType.LAZY, 
            mappedBy="quaStandCheck")
	private List<QuaStandCheckDtl> quaStandCheckDtls = new ArrayList<QuaStandCheckDtl>();
	
	/**
	 * Stored key columns for the transient inputMan, duedept and dueMan objects; no code here
	 * copies values between an id and its object, so the two sides can differ.
	 */
	@Column
	private Long inputmanid;
	@Column
	private Long duedeptid;
	@Column
	private Long duemanid;
	
	@Deprecated
	public List<QuaStandCheckDtl> getQuaStandCheckDtls() {
		return this.quaStandCheckDtls;
	}
	@Deprecated
	public void setQuaStandCheckDtls(
			List<QuaStandCheckDtl> quaStandCheckDtls) {
		this.quaStandCheckDtls = quaStandCheckDtls;
	}
	/**
	 * Returns the detail list itself, not a copy, for the one known child id and null for any
	 * other id, so a caller that changes the result changes this header.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		if("quaStandCheckDtl".equals(childFormId)){
			List details =  this.getQuaStandCheckDtls();
			return details;
		}
		return null;
	};
	
	/**
	 * The only child id; it must match the literal tested in getChildDataByFormId and
	 * distributeChild.
	 */
	public String[] getChildsID() {
		String[] childs0 = {
			"quaStandCheckDtl", 
			};
		return childs0;
	}
	
	/**
	 * Merges the rows stored under childFormId in getChilds() into the detail list; with details
	 * [A, B] and incoming [B2, C] where B2 equals B, B is removed and a clone of B2 appended, then
	 * C appended, giving [A, B2 clone, C], so replaced rows move to the end.
	 */
	public void distributeChild(String childFormId){
		// Read before the id check; for any other id it goes unused and control falls through to
		// the base class.
		List list = (List)this.getChilds().get(childFormId);
		if("quaStandCheckDtl".equals(childFormId)){
			List<QuaStandCheckDtl> detailsData = this.getQuaStandCheckDtls();
			// Recreates the list if a caller set it to null, so contains and add below work on a
			// real list.
			if(detailsData == null){
				detailsData = new ArrayList<QuaStandCheckDtl>();
				setQuaStandCheckDtls(detailsData);
			}
			// An absent or empty incoming list returns here, so super.distributeChild is skipped
			// for this id in that case.
			if(list == null || list.size()<=0){return;}
			for(int i=0;i<list.size();i++){
				// contains matches by the equals method of the detail class, not by identity.
				if(detailsData.contains(((QuaStandCheckDtl)list.get(i)))){
					
					try {  
						// The clone is taken before the match is removed; if deepClone throws,
						// nothing has been removed yet, so the catch appends the incoming row next
						// to the existing equal one.
						EOTEntity cloneData = ((QuaStandCheckDtl)list.get(i)).deepClone();
						detailsData.remove(((QuaStandCheckDtl)list.get(i)));
						detailsData.add(((QuaStandCheckDtl)cloneData));
					} catch (Exception e) {  
						e.printStackTrace();  
						detailsData.add(((QuaStandCheckDtl)list.get(i)));
					}  

				}else{
					detailsData.add(((QuaStandCheckDtl)list.get(i)));
				}
			}
		}
		// Reached for every id except the detail id with no incoming rows.
		super.distributeChild(childFormId);
	}

	/**
	 * Every pair compares equal, so a stable sort of these entities keeps their current order.
	 */
	public int compareTo(Object arg0) {
		return 0;
	}

	/**
	 * Property paths in display order; the dotted entries read through inputMan, duedept and
	 * dueMan, which stay null until set, and the inputmanid, duedeptid and duemanid columns are
	 * not listed.
	 */
	public String[] getAllProperties() {
		String[] str0 = { "stdid", "eotstatus", "stdcode", "stdname", "checkbase", "ifauto", "usestatus", "inputMan.employeeId", "inputMan.employeeName", "credate",
				"version", "begindate", "enddate", "itemnum", "memo", "belonggroup", "prtstdname", "provetype", "prtgoodsname", "englishgoodsname",
				"testmode", "stdchecktype", "checkbasecontent", "packmode", "duemode", "duedept.deptId","duedept.deptName","duedept.opcode", "dueMan.employeeId", "dueMan.employeeName","dueMan.opcode", "chkindex", "entryset" };
		return str0;
	}


	

	// Property accessors

	public String getStdcode() {
		return this.stdcode;
	}

	public void setStdcode(String stdcode) {
		this.stdcode = stdcode;
	}

	public String getStdname() {
		return this.stdname;
	}

	public void setStdname(String stdname) {
		this.stdname = stdname;
	}

	public Long getCheckbase() {
		return this.checkbase;
	}

	public void setCheckbase(Long checkbase) {
		this.checkbase = checkbase;
	}

	public Long getIfauto() {
		return this.ifauto;
	}

	public void setIfauto(Long ifauto) {
		this.ifauto = ifauto;
	}

	public Long getUsestatus() {
		return this.usestatus;
	}

	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	@Deprecated
	public Employee getInputMan() {
		return this.inputMan;
	}

	@Deprecated
	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}

	public Date getCredate() {
		return this.credate;
	}

	public void setCredate(Date credate) {
		this.credate = credate;
	}

	public String getVersion() {
		return this.version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public Date getBegindate() {
		return this.begindate;
	}

	public void setBegindate(Date begindate) {
		this.begindate = begindate;
	}

	public Date getEnddate() {
		return this.enddate;
	}

	public void setEnddate(Date enddate) {
		this.enddate = enddate;
	}

	public Long getItemnum() {
		return this.itemnum;
	}

	public void setItemnum(Long itemnum) {
		this.itemnum = itemnum;
	}

	public String getMemo() {
		return this.memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public Long getBelonggroup() {
		return this.belonggroup;
	}

	public void setBelonggroup(Long belonggroup) {
		this.belonggroup = belonggroup;
	}

	public String getPrtstdname() {
		return this.prtstdname;
	}

	public void setPrtstdname(String prtstdname) {
		this.prtstdname = prtstdname;
	}

	public Long getProvetype() {
		return this.provetype;
	}

	public void setProvetype(Long provetype) {
		this.provetype = provetype;
	}

	public String getPrtgoodsname() {
		return this.prtgoodsname;
	}

	public void setPrtgoodsname(String prtgoodsname) {
		this.prtgoodsname = prtgoodsname;
	}

	public String getEnglishgoodsname() {
		return this.englishgoodsname;
	}

	public void setEnglishgoodsname(String englishgoodsname) {
		this.englishgoodsname = englishgoodsname;
	}

	public Long getTestmode() {
		return this.testmode;
	}

	public void setTestmode(Long testmode) {
		this.testmode = testmode;
	}

	public String getStdetps() {
		return this.stdetps;
	}

	public void setStdetps(String stdetps) {
		this.stdetps = stdetps;
	}

	public Long getStdchecktype() {
		return this.stdchecktype;
	}

	public void setStdchecktype(Long stdchecktype) {
		this.stdchecktype = stdchecktype;
	}

	public String getCheckbasecontent() {
		return this.checkbasecontent;
	}

	public void setCheckbasecontent(String checkbasecontent) {
		this.checkbasecontent = checkbasecontent;
	}

	public String getPackmode() {
		return this.packmode;
	}

	public void setPackmode(String packmode) {
		this.packmode = packmode;
	}

	public Long getDuemode() {
		return this.duemode;
	}

	public void setDuemode(Long duemode) {
		this.duemode = duemode;
	}

	@Deprecated
	public Dept getDuedept() {
		return this.duedept;
	}

	@Deprecated
	public void setDuedept(Dept duedept) {
		this.duedept = duedept;
	}

	@Deprecated
	public Employee getDueMan() {
		return this.dueMan;
	}

	@Deprecated
	public void setDueMan(Employee dueMan) {
		this.dueMan = dueMan;
	}

	public Long getChkindex() {
		return this.chkindex;
	}

	public void setChkindex(Long chkindex) {
		this.chkindex = chkindex;
	}

	public String getEntryset() {
		return this.entryset;
	}

	public void setEntryset(String entryset) {
		this.entryset = entryset;
	}

	/**
	 * Always null for this entity.
	 */
	public String getDescription() {
		return null;
	}

	/**
	 * Sets only the stored id; inputMan is left unchanged.
	 */
	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}

	public Long getInputmanid() {
		return inputmanid;
	}

	/**
	 * Sets only the stored id; duedept is left unchanged.
	 */
	public void setDuedeptid(Long duedeptid) {
		this.duedeptid = duedeptid;
	}

	public Long getDuedeptid() {
		return duedeptid;
	}

	/**
	 * Sets only the stored id; dueMan is left unchanged.
	 */
	public void setDuemanid(Long duemanid) {
		this.duemanid = duemanid;
	}

	public Long getDuemanid() {
		return duemanid;
	}
}
