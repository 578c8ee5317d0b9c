/*
 * Models the header of a tozw account record mapped to table tozw_account_doc, with its detail
 * rows kept in a list of TozwAccountDtl. The id comes from the tozw_account_doc_seq sequence.
 * Employee and entry links are stored as the plain inputmanid and entryid columns, while the
 * Employee and Entry objects are transient and stay null until a caller sets them. The platform
 * reaches the details by the form id "tozwAccountDtl": getChildsID publishes it,
 * getChildDataByFormId reads the list by it, and distributeChild merges incoming rows into it.
 */
package com.meldavan.scm.zw.tozw.tozwaccount.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;

import java.io.IOException;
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

/**
 * TozwAccountDoc 主档对象
 **/

@Entity
@Table(name = "tozw_account_doc")
public class TozwAccountDoc extends EOTEntity {
	private static final long serialVersionUID = 1L;

	/**
	 * ID：accountid
	 **/
	
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "tozw_account_doc_seq")
	@SequenceGenerator(name = "tozw_account_doc_seq", sequenceName = "tozw_account_doc_seq")
	private Long accountid;

	/**
	 * getAccountid 属性
	 **/
	public Long getAccountid() {
		return this.accountid;	
	}

	/**
	 * setAccountid 属性
	 **/
	public void setAccountid(Long accountid) {
		this.accountid = accountid;;		
	}

	/**
	 * 构造函数
	 **/
	public TozwAccountDoc() {
		super();
	}
	
	/**
	 * 构造函数
	 **/
	public TozwAccountDoc(EOTDefObj eotDefObj) {
		// The id is set to -1 rather than left null, as it is with the no-argument constructor.
		setAccountid(-1L);
	}
	
	@Column(name = "voucherno")
	private String voucherno;
	
	/**
	 * getVoucherno 属性
	 **/
	public String getVoucherno() {
		return this.voucherno;	
	}
	
	/**
	 * setVoucherno 属性
	 **/
	public void setVoucherno(String voucherno) {
		this.voucherno = voucherno;;		
	}

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "INPUTMANID", referencedColumnName = "employeeId")
	private Employee inputMan;
	
	/**
	 * J getInputMan 属性
	 **/
	@Deprecated
	public Employee getInputMan() {
		return this.inputMan;	
	}
	
	/**
	 * J setInputMan 属性
	 **/
	@Deprecated
	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;;		
	}

	/**
	 * As with inputMan, only the entryid column is stored; this Entry object stays null until a
	 * caller sets it.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "entryid")
	private Entry entry;
	
	/**
	 * J getEntry 属性
	 **/
	@Deprecated
	public Entry getEntry() {
		return this.entry;	
	}
	
	/**
	 * J setEntry 属性
	 **/
	@Deprecated
	public void setEntry(Entry entry) {
		this.entry = entry;;		
	}

	/**
	 * 出口货物转让标志：exportflag
	 **/
	@Column(name = "EXPORTFLAG")
	private Long exportflag;

	/**
	 * getExportflag 属性
	 **/
	public Long getExportflag() {
		return this.exportflag;	
	}

	/**
	 * setExportflag 属性
	 **/
	public void setExportflag(Long exportflag) {
		this.exportflag = exportflag;;		
	}

	/**
	 * 原始凭证ID：certid
	 **/
	@Column(name = "CERTID")
	private Long certid;

	/**
	 * getCertid 属性
	 **/
	public Long getCertid() {
		return this.certid;	
	}

	/**
	 * setCertid 属性
	 **/
	public void setCertid(Long certid) {
		this.certid = certid;;		
	}

	/**
	 * 创建日期：credate
	 **/
	@Column(name = "CREDATE")
	private Date credate;

	/**
	 * getCredate 属性
	 **/
	public Date getCredate() {
		return this.credate;	
	}

	/**
	 * setCredate 属性
	 **/
	public void setCredate(Date credate) {
		this.credate = credate;;		
	}


	/**
	 * 可用标志：usestatus
	 **/
	@Column(name = "USESTATUS")
	private Long usestatus;

	/**
	 * getUsestatus 属性
	 **/
	public Long getUsestatus() {
		return this.usestatus;	
	}

	/**
	 * setUsestatus 属性
	 **/
	@Override
	public void setUsestatus(Long usestatus) {
		// Overrides the inherited setter without calling it, so the value lands only in this
		// class's USESTATUS field, which getUsestatus reads back.
		this.usestatus = usestatus;;		
	}

	/**
	 * 进口货物转让标志：impflag
	 **/
	@Column(name = "IMPFLAG")
	private Long impflag;

	/**
	 * getImpflag 属性
	 **/
	public Long getImpflag() {
		return this.impflag;	
	}

	/**
	 * setImpflag 属性
	 **/
	public void setImpflag(Long impflag) {
		this.impflag = impflag;;		
	}

	/**
	 * 转让日期：tozwdate
	 **/
	@Column(name = "TOZWDATE")
	private Date tozwdate;

	/**
	 * getTozwdate 属性
	 **/
	public Date getTozwdate() {
		return this.tozwdate;	
	}

	/**
	 * setTozwdate 属性
	 **/
	public void setTozwdate(Date tozwdate) {
		this.tozwdate = tozwdate;;		
	}

	/**
	 * 转外汇标记：lcexportflag
	 **/
	@Column(name = "LCEXPORTFLAG")
	private Long lcexportflag;

	/**
	 * getLcexportflag 属性
	 **/
	public Long getLcexportflag() {
		return this.lcexportflag;	
	}

	/**
	 * setLcexportflag 属性
	 **/
	public void setLcexportflag(Long lcexportflag) {
		this.lcexportflag = lcexportflag;;		
	}

	@Transient
	@OneToMany(mappedBy = "tozwAccountDoc", fetch = FetchType.LAZY)
	private List<TozwAccountDtl> tozwAccountDtls = new java.util.ArrayList<TozwAccountDtl>();
	
	/**
	 * Mapped column holding the employee id; the query class targets the same data through the
	 * path inputMan.employeeId.
	 */
	@Column
	private Long inputmanid;

	@Column
	private Long entryid;

	
	@Deprecated
	public List<TozwAccountDtl> getTozwAccountDtls() {
		return this.tozwAccountDtls;
	}

	@Deprecated
	public void setTozwAccountDtls(List<TozwAccountDtl> tozwAccountDtls) {
		this.tozwAccountDtls = tozwAccountDtls;
	}

	/**
	 * Returns the live detail list, not a copy, for "tozwAccountDtl", and null for any other form
	 * id; this id must match the one in getChildsID and distributeChild.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		if ("tozwAccountDtl".equals(childFormId)) {
			List details = getTozwAccountDtls(); 
			return details;
		}
		return null;
	}

	public String[] getChildsID() {
		return new String[] { "tozwAccountDtl" };
	}

    /**
     * Merges the rows stored under childFormId in getChilds() into the detail list, then hands on
     * to the superclass; the early return on a null or empty incoming list skips
     * super.distributeChild entirely.
     */
    @Override
    public void distributeChild(String childFormId) {
        List list = (List) this.getChilds().get(childFormId);
        if ("tozwAccountDtl".equals(childFormId)) {
            List<TozwAccountDtl> detailsData = getTozwAccountDtls();
            if (detailsData == null) {
                detailsData = new java.util.ArrayList<TozwAccountDtl>();
                setTozwAccountDtls(detailsData);
            }
            if (list == null || list.size() <= 0) {
                return;
            }

            // Example: details [A, B] and incoming [A, C] end as [B, A', C], because a matched row
            // is removed and its clone appended at the end, while an unmatched row is appended as
            // is. Matching uses contains, so it follows TozwAccountDtl equality.
            for (int i = 0; i < list.size(); i++) {

                boolean flag = false;

                // an existing detail is replaced by a deep copy of itself
                if (detailsData.contains((TozwAccountDtl) list.get(i))) {
                    try {

                        // Cloning happens before the remove, so if deepClone throws, the stack
                        // trace is printed, the old row stays, flag stays false, and the incoming
                        // row is then appended beside it.
                        EOTEntity clone = (EOTEntity) (((TozwAccountDtl) list
                                .get(i)).deepClone());
                        detailsData.remove(((TozwAccountDtl) list.get(i)));
                        detailsData.add((TozwAccountDtl) clone);
                        flag = true;

                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (!flag)
                    detailsData.add((TozwAccountDtl) list.get(i));

            }
        }
        super.distributeChild(childFormId);
    }


	/**
	 * Returns 0 for any argument, so every pair of instances compares as equal.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Dotted entries reach through the transient entry and inputMan objects; unlike
	 * getllPropertiesNew, this list includes voucherno.
	 */
	public String[] getAllProperties() {
		return new String[] { 
				"entry.entryid",
				"entry.entryname",
				"exportflag",
				"certid",
				"credate",
				"inputMan.employeeId",
				"inputMan.employeeName",
				"usestatus",
				"impflag",
				"tozwdate",
				"lcexportflag",
				"accountid",
				"voucherno"
				};
	}


	/**
	 * Differs from getAllProperties: it omits voucherno, lists entry.entryname before
	 * entry.entryid, and adds eotstatus, processinstanceid and wf_status.
	 */
	public String[] getllPropertiesNew() {
		return new String[] { 
				"entry.entryname",
				"entry.entryid",
				"exportflag",
				"certid",
				"credate",
				"inputMan.employeeId",
				"inputMan.employeeName",
				"usestatus",
				"impflag",
				"tozwdate",
				"lcexportflag",
				"eotstatus",
				"processinstanceid",
				"wf_status",
				"accountid"  };
	}

    public String getDescription() {
        return null;
    }

    public void setInputmanid(Long inputmanid) {
        this.inputmanid = inputmanid;
    }

    public Long getInputmanid() {
        return this.inputmanid;
    }



    public void setEntryid(Long entryid) {
        this.entryid = entryid;
    }

    public Long getEntryid() {
        return this.entryid;
    }
}
