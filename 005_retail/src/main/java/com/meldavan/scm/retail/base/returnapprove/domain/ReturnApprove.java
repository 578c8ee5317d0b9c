/*
 * JPA entity for a return or exchange document, stored in gpcs_placereturn with a
 * sequence-generated key. Related center, point and employee objects are kept in @Transient
 * fields, which JPA does not persist, while plain Long columns at the end hold the stored ids. The
 * platform reaches the detail rows through the form id returnApproveDtl: getChildsID names it,
 * getChildDataByFormId returns the live list, and distributeChild merges incoming rows into that
 * list. getAllProperties lists the dotted property paths for these fields.
 */
package com.meldavan.scm.retail.base.returnapprove.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.retail.base.distributcenter.domain.DistributCenter;
import com.meldavan.scm.retail.base.placepoint.domain.PlacepointDtl;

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

/**
 *退换货单
 */
@Entity
@Table(name="gpcs_placereturn")
public class ReturnApprove extends EOTEntity{

	private static final long serialVersionUID = 1L;

	//单据主键
	@Id
	@GeneratedValue(strategy=GenerationType.AUTO,generator="gpcs_placereturn_seq")
	@SequenceGenerator(name="gpcs_placereturn_seq",sequenceName="gpcs_placereturn_seq")
	private Long placereturnid;

	public Long getPlacereturnid() {
		return placereturnid;
	}

	/**
	 * The id is normally filled from gpcs_placereturn_seq by the generator, so it needs no value
	 * before the entity is persisted.
	 */
	public void setPlacereturnid(Long placereturnid) {
		this.placereturnid = placereturnid;
	}

	public ReturnApprove(){}

	/**
	 * The eotDefObj argument is not read; the constructor only sets the status to EOTSTATUS_NULL.
	 */
	public ReturnApprove(EOTDefObj eotDefObj){ //初始化，设置默认的信息
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	
	//配送中心
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="PLACECENTERID",referencedColumnName="placecenterid")
	private DistributCenter distributCenter;

	@Deprecated
	public DistributCenter getDistributCenter() {
		return distributCenter;
	}

	@Deprecated
	public void setDistributCenter(DistributCenter distributCenter) {
		this.distributCenter = distributCenter;
	}

	//配送点
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="PLACEPOINTID",referencedColumnName="placepointid")
	private PlacepointDtl placepointdtl;

	
	/**
	 * Not persisted; the stored key is the placepointid column, which matches the PLACEPOINTID
	 * join column named here.
	 */
	@Deprecated
	public PlacepointDtl getPlacepointdtl() {
		return placepointdtl;
	}

	@Deprecated
	public void setPlacepointdtl(PlacepointDtl placepointdtl) {
		this.placepointdtl = placepointdtl;
	}

	//配送人员
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="PLACEMANDID",referencedColumnName="employeeId")
	private Employee placeMan;

	/**
	 * Not persisted; the stored key is the placemandid column, which matches the PLACEMANDID join
	 * column.
	 */
	@Deprecated
	public Employee getPlaceMan() {
		return placeMan;
	}

	@Deprecated
	public void setPlaceMan(Employee placeMan) {
		this.placeMan = placeMan;
	}

	//配送（退货）日期
	@Column(name="PLACEDATE")
	private Date placedate;

	public Date getPlacedate() {
		return placedate;
	}

	public void setPlacedate(Date placedate) {
		this.placedate = placedate;
	}

	//录入标志
	@Column(name="INPUTFLAG")
	private Long inputflag;

	public Long getInputflag() {
		return inputflag;
	}

	public void setInputflag(Long inputflag) {
		this.inputflag = inputflag;
	}

	//调入配送点	
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="TOPLACEPOINTID",referencedColumnName="placepointid")
	private PlacepointDtl toplacepointdtl;

	/**
	 * Not persisted; the stored key is the toplacepointid column below.
	 */
	@Deprecated
	public PlacepointDtl getToplacepointdtl() {
		return toplacepointdtl;
	}

	@Deprecated
	public void setToplacepointdtl(PlacepointDtl toplacepointdtl) {
		this.toplacepointdtl = toplacepointdtl;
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

	//打印人
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="PRINTMANID",referencedColumnName="employeeId")
	private Employee printMan;

	/**
	 * Not persisted; the stored key is the printmanid column below.
	 */
	@Deprecated
	public Employee getPrintMan() {
		return printMan;
	}

	@Deprecated
	public void setPrintMan(Employee printMan) {
		this.printMan = printMan;
	}

	//打印日期
	@Column(name="PRINTDATE")
	private Date printdate;

	public Date getPrintdate() {
		return printdate;
	}

	public void setPrintdate(Date printdate) {
		this.printdate = printdate;
	}

	//生成单据标志
	@Column(name="GENBILLFLAG")
	private Long genbillflag;

	public Long getGenbillflag() {
		return genbillflag;
	}

	public void setGenbillflag(Long genbillflag) {
		this.genbillflag = genbillflag;
	}


	//退换货单明细数据集
	@Transient
	@OneToMany(mappedBy="returnApprove",fetch=FetchType.LAZY)
	private List<ReturnApproveDtl> returnApproveDtls = new ArrayList<ReturnApproveDtl>();

	/**
	 * The list starts as an empty ArrayList, so it is null only if the setter was given null;
	 * distributeChild replaces a null list.
	 */
	@Deprecated
	public List<ReturnApproveDtl> getReturnApproveDtls() {
		return returnApproveDtls;
	}

	@Deprecated
	public void setReturnApproveDtls(List<ReturnApproveDtl> returnApproveDtls) {
		this.returnApproveDtls = returnApproveDtls;
	}

	@Override
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		if("returnApproveDtl".equals(childFormId)){
			List details = this.getReturnApproveDtls();
			return details;
		}
		return null;
	}

	@Override
	public String[] getChildsID() {
		// This is the only child form id, and it must match the string tested in
		// getChildDataByFormId and distributeChild.
		String[] childID = {"returnApproveDtl"};
		return childID;
	}

		//adjust child data relationship
	@Override
	public void distributeChild(String childFormId) {
		List list = (List)this.getChilds().get(childFormId);
		if("returnApproveDtl".equals(childFormId)){
			List<ReturnApproveDtl> detailsData = this.getReturnApproveDtls();
			if (detailsData == null ){
				detailsData = new ArrayList();
				this.setReturnApproveDtls(detailsData);
			}
			//no child rows: return without calling super
			if (list == null || list.size() <= 0) {
				return;
			}
			for (int i=0; i<list.size(); i++){
				if (detailsData.contains((ReturnApproveDtl)list.get(i))){
					try{
						EOTEntity entity = ((ReturnApproveDtl)list.get(i)).deepClone();
						detailsData.remove((ReturnApproveDtl)list.get(i));
						detailsData.add((ReturnApproveDtl)entity);
						continue;								
					} catch(Exception e){
						e.printStackTrace();
					}
				} 

				detailsData.add((ReturnApproveDtl)list.get(i));	
			}	
		}
		super.distributeChild(childFormId);
	}


	@Override
	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		String[] pro = {"distributCenter.placecenterid","distributCenter.placecentername","distributCenter.placecenteropcode","placepointdtl.placepointid","placepointdtl.placepointname","placepointdtl.placepointopcode","placeMan.employeeId","placeMan.employeeName","placedate","inputflag","toplacepointdtl.placepointid","toplacepointdtl.placepointname","toplacepointdtl.placepointopcode","printflag","printMan.employeeId","printMan.employeeName","printdate","genbillflag","placereturnid"};
		return pro;
	}

	@Override
	public String getDescription() {
		return null;
	}


	/**
	 * No name is given, so JPA maps the column by field name. This and the Long columns below are
	 * the persisted keys that stand beside the transient objects above, and nothing in this class
	 * keeps the two in step.
	 */
	@Column
	private Long placecenterid;

	public void setPlacecenterid(Long attribute) {
		this.placecenterid = attribute;
	}

	public Long getPlacecenterid() {
		return placecenterid;
	} 

    @Column
    private Long placepointid;

	public void setPlacepointid(Long attribute) {
		this.placepointid = attribute;
	}

	public Long getPlacepointid() {
		return placepointid;
	} 

    /**
     * Its name matches the PLACEMANDID join column on the transient placeMan field.
     */
    @Column
    private Long placemandid;

	public void setPlacemandid(Long attribute) {
		this.placemandid = attribute;
	}

	public Long getPlacemandid() {
		return placemandid;
	} 

    /**
     * Holds the key of the receiving placement point named by the transient toplacepointdtl field.
     */
    @Column
    private Long toplacepointid;

	public void setToplacepointid(Long attribute) {
		this.toplacepointid = attribute;
	}

	public Long getToplacepointid() {
		return toplacepointid;
	} 

    /**
     * Holds the key of the employee named by the transient printMan field.
     */
    @Column
    private Long printmanid;

	public void setPrintmanid(Long attribute) {
		this.printmanid = attribute;
	}

	public Long getPrintmanid() {
		return printmanid;
	} 

}
