/*
 * Maps the promotion header row in NGPCS_PROMSALES: its name, document number, validity dates,
 * entry and approval data, customer and goods range codes, promotion-day type and links to a
 * festival or a member day. The detail rows in this package each carry a promsalesid column of the
 * same name as this key. Every linked record is kept twice, as a persisted Long id and as a
 * @Transient object (Employee, PromFestivals, MemberDays) that the provider neither loads nor
 * saves, so those objects hold only what callers set. getAllProperties exposes plain fields
 * alongside paths read through those objects.
 */
package com.meldavan.scm.retail.base.promsales.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.retail.base.memberdays.domain.MemberDays;
import com.meldavan.scm.retail.base.promfestivals.domain.PromFestivals;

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
 * <p>Title: PromSales</p>
 */
@Entity
@Table(name = "NGPCS_PROMSALES")
public class Promsales extends EOTEntity {
	private static final long serialVersionUID = 1L;
	/**
	 * The provider fills this from NGPCS_PROMSALES_seq on first persist; until then it is null.
	 */
	@Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "NGPCS_PROMSALES_seq")
    @SequenceGenerator(name = "NGPCS_PROMSALES_seq", sequenceName = "NGPCS_PROMSALES_seq")
    private Long promsalesid;
    
    public Long getPromsalesid() {
		return promsalesid;
	}

	public void setPromsalesid(Long promsalesid) {
		this.promsalesid = promsalesid;
	}

	public Promsales() {
		super();
	}

    /**
     * Besides super(), sets the entity status to EOTConstant.EOTSTATUS_NULL; the no-argument
     * constructor does not.
     */
    public Promsales(EOTDefObj eotDefObj) {
        super();
        this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }

    /*状态*/
    @Column(name = "USESTATUS")
    private Long usestatus;
    
    /**
     * Stored as given; nothing in this class checks that begindate is not after enddate, or that
     * either is set.
     */
    @Column(name = "BEGINDATE")
    private Date begindate; // 开始日期

    @Column(name = "ENDDATE")
    private Date enddate;  // 结束日期
    
    /**
     * Only this id reaches the INPUTMANID column; the inputMan object below is not saved with the
     * row.
     */
    @Column(name = "INPUTMANID")
    private Long inputmanid;  // 制单人
    
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "INPUTMANID", referencedColumnName = "employeeId")
    private Employee inputMan;
    
    @Column(name = "INPUTDATE")
    private Date inputdate;  // 制单时间

    @Column(name = "APPROVEDOCNO")
    private String approvedocno;   // 单据编号
    
    /**
     * Persisted approver id; approveMan below follows it only when a caller sets both.
     */
    @Column(name = "APPROVEMANDID")
    private Long approvemandid;  // 审核人
    
    /**
     * Same pattern as inputMan: skipped by the provider, read by getAllProperties through
     * approveMan.employeeId and approveMan.employeeName.
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "APPROVEMANDID", referencedColumnName = "employeeId")
    private Employee approveMan;
    
    @Column(name = "APPROVEDATE")
    private Date approvedate;  // 审核日期

    @Column(name = "PROMINFO")
    private String prominfo;  // 备注
    
    /**
     * customrang and wgoodsrang are Long codes choosing a range option, per the column comments
     * all members versus listed customers, and all goods versus listed discount or coupon goods;
     * this class does not define which number means which option.
     */
    @Column(name = "CUSTOMRANG")
    private Long customrang;  // 所有会员 ，参加优惠客户    ID
    
    @Column(name = "WGOODSRANG")
    private Long wgoodsrang;  // 所有商品 ，指定优惠商品，指定赠券商品  ID
    
    @Column(name = "PROMSALESNAME")
    private String promsalesname;   // 单据名称
    
    /**
     * A Long code for the promotion-day type; the class itself does not tie its value to whether
     * festival_id or insiday_id is filled.
     */
    @Column(name = "PROMDAYTYPE")
    private Long promdaytype;  //	促销日类型
    
    /**
     * Skipped by the provider like the Employee links; festival_id below is the field that carries
     * the FESTIVAL_ID column.
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "FESTIVAL_ID")
    private PromFestivals promFestivals;
    
    @Column(name = "FESTIVAL_ID")
    private Long festival_id; // 节假日表ID
    
    @Column(name = "INSIDAY_ID")
    private Long insiday_id;  // 会员日 ID 
    
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "INSIDAY_ID")
    private MemberDays memberDays;
    
    /**
     * Only a department id is kept here, with no matching object, and getAllProperties lists it as
     * a plain field.
     */
    @Column(name="INPUTDEPTID")  // 制单部门
    private Long inputdeptid;

    public int compareTo(Object o) {
        return 0;
    }

    /**
     * @return the usestatus
     */
    public Long getUsestatus() {
        return usestatus;
    }

    /**
     * @param usestatus the usestatus to set
     */
    @Override
    public void setUsestatus(Long usestatus) {
        // @Override shows a superclass declares this setter, so calls through an EOTEntity
        // reference write this class's USESTATUS field.
        this.usestatus = usestatus;
    }

    /**
     * @return the begindate
     */
    public Date getBegindate() {
        return begindate;
    }

    /**
     * @param begindate the begindate to set
     */
    public void setBegindate(Date begindate) {
        this.begindate = begindate;
    }

    /**
     * @return the enddate
     */
    public Date getEnddate() {
        return enddate;
    }

    /**
     * @param enddate the enddate to set
     */
    public void setEnddate(Date enddate) {
        this.enddate = enddate;
    }

    /**
     * @return the inputmanid
     */
    public Long getInputmanid() {
        return inputmanid;
    }

    /**
     * @param inputmanid the inputmanid to set
     */
    public void setInputmanid(Long inputmanid) {
        this.inputmanid = inputmanid;
    }

    /**
     * @return the inputdate
     */
    public Date getInputdate() {
        return inputdate;
    }

    /**
     * @param inputdate the inputdate to set
     */
    public void setInputdate(Date inputdate) {
        this.inputdate = inputdate;
    }

    /**
     * @return the approvedocno
     */
    public String getApprovedocno() {
        return approvedocno;
    }

    /**
     * @param approvedocno the approvedocno to set
     */
    public void setApprovedocno(String approvedocno) {
        this.approvedocno = approvedocno;
    }

    /**
     * @return the approvemandid
     */
    public Long getApprovemandid() {
        return approvemandid;
    }

    /**
     * @param approvemandid the approvemandid to set
     */
    public void setApprovemandid(Long approvemandid) {
        this.approvemandid = approvemandid;
    }

    /**
     * @return the approvedate
     */
    public Date getApprovedate() {
        return approvedate;
    }

    /**
     * @param approvedate the approvedate to set
     */
    public void setApprovedate(Date approvedate) {
        this.approvedate = approvedate;
    }

    /**
     * @return the prominfo
     */
    public String getProminfo() {
        return prominfo;
    }

    /**
     * @param prominfo the prominfo to set
     */
    public void setProminfo(String prominfo) {
        this.prominfo = prominfo;
    }

    /**
     * @return the customrang
     */
    public Long getCustomrang() {
        return customrang;
    }

    /**
     * @param customrang the customrang to set
     */
    public void setCustomrang(Long customrang) {
        this.customrang = customrang;
    }

    /**
     * @return the wgoodsrang
     */
    public Long getWgoodsrang() {
        return wgoodsrang;
    }

    /**
     * @param wgoodsrang the wgoodsrang to set
     */
    public void setWgoodsrang(Long wgoodsrang) {
        this.wgoodsrang = wgoodsrang;
    }

    /**
     * @return the promsalesname
     */
    public String getPromsalesname() {
        return promsalesname;
    }

    /**
     * @param promsalesname the promsalesname to set
     */
    public void setPromsalesname(String promsalesname) {
        this.promsalesname = promsalesname;
    }

    /**
     * @return the promdaytype
     */
    public Long getPromdaytype() {
        return promdaytype;
    }

    /**
     * @param promdaytype the promdaytype to set
     */
    public void setPromdaytype(Long promdaytype) {
        this.promdaytype = promdaytype;
    }

    /**
     * @return the festival_id
     */
    public Long getFestival_id() {
        return festival_id;
    }

    /**
     * @param festival_id the festival_id to set
     */
    public void setFestival_id(Long festival_id) {
        // Does not touch promFestivals, so promFestivals.festival_id can differ from festival_id
        // until setPromFestivals is also called.
        this.festival_id = festival_id;
    }

    /**
     * @return the insiday_id
     */
    public Long getInsiday_id() {
        return insiday_id;
    }

    /**
     * @param insiday_id the insiday_id to set
     */
    public void setInsiday_id(Long insiday_id) {
        this.insiday_id = insiday_id;
    }

	public Long getInputdeptid() {
		return inputdeptid;
	}

	public void setInputdeptid(Long inputdeptid) {
		this.inputdeptid = inputdeptid;
	}

	public Employee getInputMan() {
		return inputMan;
	}

	public void setInputMan(Employee inputMan) {
		// Does not update inputmanid, which is what the INPUTMANID column actually receives when
		// the row is saved.
		this.inputMan = inputMan;
	}

	public Employee getApproveMan() {
		return approveMan;
	}

	public void setApproveMan(Employee approveMan) {
		this.approveMan = approveMan;
	}

	public MemberDays getMemberDays() {
		return memberDays;
	}

	public void setMemberDays(MemberDays memberDays) {
		this.memberDays = memberDays;
	}

	public PromFestivals getPromFestivals() {
		return promFestivals;
	}

	public void setPromFestivals(PromFestivals promFestivals) {
		this.promFestivals = promFestivals;
	}

	public String getDescription() {
		
		return null;
	}

	@Override
	public String[] getAllProperties() {
	// Mixes plain fields with dotted paths through inputMan, approveMan, promFestivals and
	// memberDays; inputmanid and approvemandid are absent and reached only as inputMan.employeeId
	// and approveMan.employeeId, while promsalesid comes last.
	return new String[]{"usestatus",
		"begindate",
		"enddate",
		"inputMan.employeeId",
		"inputMan.employeeName",
		"inputdate",
		"approvedocno",
		"approveMan.employeeId",
		"approveMan.employeeName",
		"approvedate",
		"prominfo",
		"customrang",
		"wgoodsrang",
		"promsalesname",
		"promdaytype",
		"promFestivals.festival_id",
		"promFestivals.festival_name",
		"promFestivals.festival_opcode",
		"promFestivals.smonth",
		"promFestivals.sday",
		"promFestivals.days",
		"memberDays.insiday_id",
		"memberDays.cycle_type",
		"memberDays.cycle_value",
		"memberDays.insiday_name",
		"memberDays.cycle_value",
		"inputdeptid",
		"promsalesid"};
	}
}
