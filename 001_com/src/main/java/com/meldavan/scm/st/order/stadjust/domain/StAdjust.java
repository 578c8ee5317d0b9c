/*
 * Holds one stock adjustment document header and its detail rows. Alongside the Employee and
 * Storage objects it keeps raw id columns (inputmanid, storageid, adjustmanid), and nothing here
 * keeps the two in step. The detail rows sit in one list field that both getStAdjustDtls and the
 * TrMoveDocImp accessors getTrMoveDtls/setTrMoveDtls read and replace. distributeChild merges rows
 * supplied under the child form id "stAdjustDtl" into that list, then hands control to the
 * superclass.
 */
package com.meldavan.scm.st.order.stadjust.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;
import com.meldavan.scm.pub.util.imp.TrMoveDocImp;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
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
 * The persistent class for the BMS_ST_ADJUST database table.
 */

@Entity
@Table(name = "bms_st_adjust")
public class StAdjust extends EOTEntity implements TrMoveDocImp{
	private static final long serialVersionUID = 1L;
                            	


	@Id   
    @GeneratedValue(strategy = GenerationType.AUTO  , generator = "bms_st_adjust_seq")  
    @SequenceGenerator(name = "bms_st_adjust_seq", sequenceName = "bms_st_adjust_seq")  
    private Long stadjustid;

	public Long getStadjustid() {
		return stadjustid;
	}

	public void setStadjustid(Long stadjustid) {
		this.stadjustid = stadjustid;
	}
                
	public StAdjust() {
		super();
	}
	
	/**
	 * The EOTDefObj argument is never read; this constructor only marks the new document with
	 * EOTSTATUS_NULL.
	 */
	public StAdjust(EOTDefObj eotDefObj)
    {
        setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }

	
    /**
     * Starts as an empty ArrayList, so the list is non-null unless a setter stores null;
     * distributeChild recreates it in that case.
     */
    @Transient
    @OneToMany(cascade = {CascadeType.ALL},  mappedBy = "stAdjust", fetch = FetchType.LAZY)
    
    private List<StAdjustDtl> stAdjustDtls = new ArrayList();
	@Deprecated
    public List<StAdjustDtl> getStAdjustDtls() {
		return stAdjustDtls;
	}
    @Deprecated
	public void setStAdjustDtls(List<StAdjustDtl> stAdjustDtls) {
		this.stAdjustDtls = stAdjustDtls;
	}

    /**
     * Only "stAdjustDtl" is recognised and yields the live detail list, not a copy; any other id,
     * null included, returns null.
     */
    public List<EOTEntity> getChildDataByFormId(String childFormId) {
        if ("stAdjustDtl".equals(childFormId)) {
            List details = getStAdjustDtls();
            return details;
        }
        else return null;
    }

	/**
	 * This id must match the string tested in getChildDataByFormId and distributeChild, so a new
	 * child type means changing all three.
	 */
	public String[] getChildsID() {
        return new String[]{"stAdjustDtl"};
	}

	
	/**
	 * Reads the incoming rows for childFormId from getChilds(). For "stAdjustDtl", a row that the
	 * detail list already contains (by contains/equals) is swapped for its deepClone, and any
	 * other row is appended. Example: held [A,B] with incoming [B,C] gives [A,B',C]. A null or
	 * empty incoming list returns early, before super.distributeChild runs.
	 */
	public void distributeChild(String childFormId) {

        List list = (List) getChilds().get(childFormId);
        if ("stAdjustDtl".equals(childFormId)) {
            List detailsData = getStAdjustDtls();
            if (detailsData == null) {
                detailsData = new ArrayList();
                setStAdjustDtls(detailsData);
            }

            if (list == null || list.size() <= 0)
                return;

            // rows already present are replaced by a deep copy
            for (int i = 0; i < list.size(); i++) {
                if (detailsData.contains((StAdjustDtl) list.get(i))) {
                    try {
                        EOTEntity entity = ((StAdjustDtl) list.get(i)).deepClone();
                        detailsData.remove((StAdjustDtl) list.get(i));
                        // Removing and then adding moves a replaced row to the end, so held [A,B]
                        // with incoming [A] ends as [B,A'].
                        detailsData.add((StAdjustDtl) entity);
                    } catch (Exception e) {
                        e.printStackTrace();
                        detailsData.add((StAdjustDtl) list.get(i));
                    }
                } else
                    detailsData.add((StAdjustDtl) list.get(i));
            }
        }

        // Reached after the merge, or straight away for any id other than "stAdjustDtl".
        super.distributeChild(childFormId);
	}
    /**
     * Every instance compares equal to anything, so sorting never orders by content.
     */
    public int compareTo(Object entity) {
        return 0;
    }
    
    //Entity_ATTR=BEGIN
    //单据日期
	@Column(name="CREDATE")
	private java.util.Date credate;

	public java.util.Date getCredate() {
		return credate;
	}

	public void setCredate(java.util.Date credate) {
		this.credate = credate;
	}
    //经办人
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name="inputmanid",referencedColumnName="employeeId")
    private Employee inputMan;
    @Deprecated
	public Employee getInputMan() {
		return inputMan;
	}
    @Deprecated
	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}
    //帐户
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name="storageid")
    private Storage storage;
    @Deprecated
	public Storage getStorage() {
		return storage;
	}
    @Deprecated
	public void setStorage(Storage storage) {
		this.storage = storage;
	}
    
    //调整原因
    @Column(name="STADJREASON")
	private Long stadjreason;

	public Long getStadjreason() {
		return stadjreason;
	}

	public void setStadjreason(Long stadjreason) {
		this.stadjreason = stadjreason;
	}
    //备注
    @Column(name="MEMO")
	private String memo;

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}
    //调整类型
    @Column(name="STADJUSTTYPE")
	private Long stadjusttype;

	public Long getStadjusttype() {
		return stadjusttype;
	}

	public void setStadjusttype(Long stadjusttype) {
		this.stadjusttype = stadjusttype;
	}
    //打印标志
    @Column(name="PRINTFLAG")
	private Long printflag;

	public Long getPrintflag() {
		return printflag;
	}

	public void setPrintflag(Long printflag) {
		this.printflag = printflag;
	}
    //自动搬运标志
    @Column(name="AUTOMOVE")
	private Long automove;

	public Long getAutomove() {
		return automove;
	}

	public void setAutomove(Long automove) {
		this.automove = automove;
	}
    //搬运标志
    @Column(name="MOVEFLAG")
	private Long moveflag;

	public Long getMoveflag() {
		return moveflag;
	}

	public void setMoveflag(Long moveflag) {
		this.moveflag = moveflag;
	}
    //使用状态
    @Column(name="USESTATUS")
	private Long usestatus;

	public Long getUsestatus() {
		return usestatus;
	}

	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}
    //调整人
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name="adjustmanid",referencedColumnName="employeeId")
    private Employee adjustMan;
    @Deprecated
	public Employee getAdjustMan() {
		return adjustMan;
	}
    @Deprecated
	public void setAdjustMan(Employee adjustMan) {
		this.adjustMan = adjustMan;
	}
    //调整日期
    @Column(name="ADJUSTDATE")
	private java.util.Date adjustdate;

	public java.util.Date getAdjustdate() {
		return adjustdate;
	}

	public void setAdjustdate(java.util.Date adjustdate) {
		this.adjustdate = adjustdate;
	}
    //拣货标记
    @Column(name="GOTFLAG")
	private Long gotflag;

	public Long getGotflag() {
		return gotflag;
	}

	public void setGotflag(Long gotflag) {
		this.gotflag = gotflag;
	}
//Entity_ATTR=END

    public String[] getAllProperties() {
        // Dotted names such as "storage.storagename" read through the associated objects, and the
        // raw id fields are not listed.
        return new String[]{
            "eotstatus",
"credate","inputMan.employeeId","inputMan.employeeName","storage.storageid","storage.opcode","storage.storagename",
"stadjreason","memo","stadjusttype","printflag","automove","moveflag","usestatus","adjustMan.employeeId","adjustMan.employeeName",
"adjustdate",
"gotflag",
//主键
"stadjustid",

        };
    }
    
    /**
     * Always null.
     */
    public String getDescription() {
        return null;
    }

	public List getTrMoveDtls() {
		return this.stAdjustDtls;
	}

	/**
	 * Also replaces what getStAdjustDtls returns, since both use the same field. The raw List is
	 * stored without checking its element type.
	 */
	public void setTrMoveDtls(List trMoveDtls) {
		this.stAdjustDtls = trMoveDtls;
	}
    
    /**
     * Raw value of the inputmanid column, kept apart from inputMan; setting one leaves the other
     * unchanged.
     */
    @Column    
    private Long inputmanid;

    public void setInputmanid(Long inputmanid) {
        this.inputmanid = inputmanid;
    }

    public Long getInputmanid() {
        return inputmanid;
    }
    
    /**
     * Raw storageid value, independent of the storage object.
     */
    @Column    
    private Long storageid;
    
    public void setStorageid(Long storageid) {
        this.storageid = storageid;
    }

    public Long getStorageid() {
        return storageid;
    }
    
    /**
     * Raw adjustmanid value, independent of the adjustMan object.
     */
    @Column    
    private Long adjustmanid;
    
    public void setAdjustmanid(Long adjustmanid) {
        this.adjustmanid = adjustmanid;
    }

    public Long getAdjustmanid() {
        return adjustmanid;
    }
}
