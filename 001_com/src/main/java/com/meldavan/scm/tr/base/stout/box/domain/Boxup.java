/*
 * Maps one box document header (补箱单) to table bms_boxup_doc and carries its detail rows as
 * BoxupDtl objects. Three hooks share the form id "boxupDtl": getChildsID names the child form,
 * getChildDataByFormId hands out the detail list, and distributeChild merges changed rows from
 * getChilds() back into that list. The employee and customer links are stored only as the id
 * columns boxmanid and customid, because the Employee and Customer references are @Transient.
 * getAllProperties and getllPropertiesNew supply the property names the client reads.
 */
package com.meldavan.scm.tr.base.stout.box.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.employee.domain.Employee;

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

@Entity 
@Table(name="bms_boxup_doc")
@SuppressWarnings("rawtypes")
public class Boxup extends EOTEntity{
	private static final long serialVersionUID = 1L;
	
	/**
	 * The key is drawn from the database sequence bms_boxup_doc_seq when the row is first saved.
	 */
	@Id
	@GeneratedValue(strategy = javax.persistence.GenerationType.AUTO, generator = "bms_boxup_doc_seq")
	@SequenceGenerator(name = "bms_boxup_doc_seq", sequenceName = "bms_boxup_doc_seq")	 
	private Long boxdocid;//补箱单单据id
	
	@Column(name="BOXNO")
	private String boxno;//单据号
	
	@Column(name="BOXDATE")
	private Date boxdate;//单据日期
	
	@Column(name="OPERATIONTYPE")
	private Long operationtype;//业务类型
	
	@Column(name="TRID")
	private Long trid;//运输车辆id
	
	@Column(name="DESKID")
	private Long deskid;//复合单据id

	@Column(name="NUM")
	private Long num;//件数
	
	@Column(name="SUM")
	private Long sum;//数量
	
	@Column(name="JHDOWNFLAG")
	private Long jhdownflag;//拣货发布状态 0未1已

	public Long getBoxdocid() { return boxdocid;}
	public void setBoxdocid(Long boxdocid) {this.boxdocid = boxdocid;}
	/**
	 * Starts as an empty list, so getBoxupDtls is non-null unless a caller sets null, and
	 * distributeChild rebuilds the list in that case. BoxupDtl.boxup is the field named by
	 * mappedBy.
	 */
	@Transient
	@OneToMany(cascade = CascadeType.ALL, mappedBy="boxup", fetch = FetchType.LAZY)
	private List<BoxupDtl> boxupDtls = new ArrayList<BoxupDtl>();
	
	public Boxup(){}	
    /**
     * The EOTDefObj argument is not read; this constructor only sets eotstatus to EOTSTATUS_NULL,
     * which the no-argument constructor leaves as EOTEntity sets it.
     */
    public Boxup(EOTDefObj eotDefObj){
        this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }
    public Long getNum() { return num;}
	public void setNum(Long num) {this.num = num;}
	public Long getSum() { return sum;}
	public void setSum(Long sum) {this.sum = sum;}
	public String getBoxno() { return boxno;}
	public void setBoxno(String boxno) {this.boxno = boxno;}
	
	@Transient 
	@ManyToOne(optional = true)
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name = "boxmanid", referencedColumnName = "employeeid")//补箱人id,
	private Employee boxman;
	@Deprecated
	public Employee getBoxman() {return boxman;}
	@Deprecated
	public void setBoxman(Employee boxman) {this.boxman = boxman;}
	public Date getBoxdate() { return boxdate;}
	public void setBoxdate(Date boxdate) {this.boxdate = boxdate;}

	/**
	 * As with boxman, this reference is not stored, and customid holds the customer link.
	 */
	@Transient 
	@ManyToOne(optional = true)
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name = "customid")//客户id
	private Customer custom;
	@Deprecated
	public Customer getCustom() {return custom;}
	@Deprecated
	public void setCustom(Customer custom) {this.custom = custom;}

	public Long getOperationtype() { return operationtype;}
	public void setOperationtype(Long operationtype) {this.operationtype = operationtype;}
	public Long getTrid() { return trid;}
	public void setTrid(Long trid) {this.trid = trid;}
	public Long getDeskid() { return deskid;}
	public void setDeskid(Long deskid) {this.deskid = deskid;}	
	
	@Deprecated
	public List<BoxupDtl> getBoxupDtls() {return boxupDtls;}
	@Deprecated
	public void setBoxupDtls(List<BoxupDtl> boxupDtls) { this.boxupDtls = boxupDtls;}
	
	
	/**
	 * Returns the live detail list for the form id "boxupDtl", not a copy, and null for any other
	 * id, so callers must check for null.
	 */
	@SuppressWarnings({ "unchecked" })
    public List<EOTEntity> getChildDataByFormId(String childFormId) {
        List<EOTEntity> childData = null;
        if ("boxupDtl".equals(childFormId)) {
            childData = (List) getBoxupDtls();
        }
        return childData;
    }
    public String[] getChildsID() {
        return new String[] { "boxupDtl" };
    }
	@SuppressWarnings("unchecked")
	public void distributeChild(String childFormId) {
        // Rows the platform collected for this child form; this may be null or empty when nothing
        // changed.
        List childData= (List)getChilds().get(childFormId);
		if ("boxupDtl".equals(childFormId)) {
			List<BoxupDtl> detailsData = getBoxupDtls();
			if (detailsData == null) {
				detailsData = new ArrayList<BoxupDtl>();
				setBoxupDtls(detailsData);
			}
		    // Exiting here also skips super.distributeChild, so for "boxupDtl" the parent step
		    // runs only when at least one row arrived.
		    if ( childData == null || childData.size() <= 0 ) return;//没有变化的明细数据
			for (int i = 0; i < childData.size(); i++) {
				// contains compares with equals, so an incoming row that matches an existing one
				// replaces it. With list [A, B] and incoming B2 equal to B, the result is [A,
				// clone of B2], and the replaced row moves to the end.
				if (detailsData.contains((BoxupDtl) childData.get(i))) {
					try {
						BoxupDtl copyBoxupDtl = (BoxupDtl) ((BoxupDtl) childData.get(i)).deepClone();
						detailsData.remove((BoxupDtl) childData.get(i));
						detailsData.add(copyBoxupDtl);
					} catch (Exception e) {
						e.printStackTrace();
						detailsData.add((BoxupDtl) childData.get(i));
					}
				} else {
					detailsData.add((BoxupDtl) childData.get(i));
				}
			}
		}
		super.distributeChild(childFormId);
	}
	/**
	 * Every instance compares equal to every other, so a stable sort keeps the existing order.
	 */
	public int compareTo(Object arg0) {
		return 0;
	}
	public String[] getAllProperties() {
		// Names the platform reads for a header; boxmanid and customid appear in place of the
		// transient Employee and Customer references.
		return new String[] {"eotstatus","boxno","boxmanid","boxdate","customid","operationtype","trid","deskid","boxdocid","jhdownflag"};
	}
	/**
	 * 当客户端需要新的对象，输出对象所需要的属性时，调用此方法。
	 * @return
	 */
	public String[] getllPropertiesNew() {
		// Used when the client builds a new header; it asks for nested customer paths instead of
		// customid.
		return new String[] {"eotstatus","boxno","boxmanid","boxdate","customer.customopcode","customer.customname","customer.customid","operationtype","trid","deskid","boxdocid"};
	}
	public String getDescription() {
		return null;
	}
	//####@EOT_START -- (用户自定义方法写在这段代码以外)
	@Column
	private Long boxmanid;

	@Column
	private Long customid;

	public void setBoxmanid(Long boxmanid) {
		this.boxmanid = boxmanid;
	}

	public Long getBoxmanid(){
		return boxmanid;
	}


	public void setCustomid(Long customid) {
		this.customid = customid;
	}

	public Long getCustomid(){
		return customid;
	}

	public Long getJhdownflag() {
		return jhdownflag;
	}
	public void setJhdownflag(Long jhdownflag) {
		this.jhdownflag = jhdownflag;
	}


	//####@EOT_END -- (不支持增加字段)
}
