/*
 * Maps one row of BMS_TRANSCONTROL_DOC, keyed by roadid from a database sequence, with scalar
 * columns for ids, dates, totals and flags. Next to these columns it holds @Transient objects
 * (company, line, driver, several employees, vehicle) that JPA never loads or saves. The id
 * columns and those objects therefore stay in step only if calling code fills both.
 * getAllProperties and getllPropertiesNew return property-name lists that mix column names with
 * dotted paths into the transient objects. getChildsID names a single child id, "transControlDtl".
 */
package com.meldavan.scm.gsp.base.transcontrol.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.company.domain.Company;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.tr.base.driver.domain.Driver;
import com.meldavan.scm.tr.base.transline.domain.Transline;
import com.meldavan.scm.tr.base.vehicle.domain.Vehicle;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity
@Table(name = "BMS_TRANSCONTROL_DOC")
public class TransportControl extends EOTEntity
{

    private static final long serialVersionUID = 1L;
    
    /**
     * Primary key. The AUTO strategy is tied to the named generator, so the provider draws values
     * from the BMS_TRANSCONTROL_DOC_seq sequence instead of choosing its own scheme.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "BMS_TRANSCONTROL_DOC_seq")//roadid
    @SequenceGenerator(name = "BMS_TRANSCONTROL_DOC_seq", sequenceName = "BMS_TRANSCONTROL_DOC_seq")
    
    private Long roadid;
    
    
    public Long getRoadid() {
        return roadid;
    }
    public void setRoadid(Long roadid) {
        this.roadid = roadid;
    }


    /**
     * Only these scalar ids (driverid, delimanid, inputmanid and the rest) are persisted. The
     * matching transient objects further down are not, so changing only an object leaves the
     * column as it was.
     */
    @Column(name = "DRIVERID")
    private Long driverid;
    @Column(name = "DELIDATE")
    private Date delidate;
    @Column(name = "USESTATUS")
    private Long usestatus;
    @Column(name = "DELIMANID")
    private Long delimanid;
    /**
     * Nothing in this class computes these totals or dtlcount from detail rows. They hold whatever
     * the setters were given, including null.
     */
    @Column(name = "SUMQUANTITY")
    private BigDecimal sumquantity;
    @Column(name = "SUMCOST")
    private BigDecimal sumcost;
    @Column(name = "DTLCOUNT")
    private Long dtlcount;
    @Column(name = "INPUTMANID")
    private Long inputmanid;
    @Column(name = "CREDATE")
    private Date credate;
    @Column(name = "CONFIRMMANID")
    private Long confirmmanid;
    @Column(name = "CONFIRMDATE")
    private Date confirmdate;
    @Column(name = "MEMO")
    private String memo;
    @Column(name = "PRINTFLAG")
    private Long printflag;
    @Column(name = "PRINTMANID")
    private Long printmanid;
    @Column(name = "PRINTDATE")
    private Date printdate;
    /**
     * These Long flags get no range or value check here; any number, or null, is stored as given.
     */
    @Column(name = "GSPUNCONFIRMFLAG")
    private Long gspunconfirmflag;
    @Column(name = "DELIVERMETHOD")
    private Long delivermethod;
    @Column(name = "COLDSTORAGEFLAG")
    private Long coldstorageflag;
    
    @Column(name = "VEHICLEID")
    private Long vehicleid;
    
    /**
     * No-arg constructor needed by JPA. Unlike the constructor below, it leaves eotstatus at
     * whatever EOTEntity starts it with.
     */
    public TransportControl()
    {
    }

    /**
     * The EOTDefObj argument is ignored. The only work done is marking the new object with
     * EOTConstant.EOTSTATUS_NULL.
     */
    public TransportControl(EOTDefObj eotDefObj)
    {
        super();
        this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }
    
    /**
     * 自有车辆标识（运输类型）
     */
    @Column(name = "SELFTRANTYPE")
    private Long selftrantype;
    
    /**
     * trcompanyid and translineid are the persisted counterparts of the trCompany and transline
     * objects below; setting one side never updates the other.
     */
    @Column(name = "TRCOMPANYID")
    private Long trcompanyid;
    
    @Column(name = "TRANSLINEID")
    private Long translineid;
    
    public Long getSelftrantype() {
        return selftrantype;
    }

    public void setSelftrantype(Long selftrantype) {
        this.selftrantype = selftrantype;
    }

    public Long getTrcompanyid()
    {
        return trcompanyid;
    }

    public void setTrcompanyid(Long trcompanyid)
    {
        this.trcompanyid = trcompanyid;
    }

    public Long getTranslineid()
    {
        return translineid;
    }

    public void setTranslineid(Long translineid)
    {
        this.translineid = translineid;
    }

    @Transient
    @JoinColumn(name="trcompanyid",referencedColumnName="companyid")
    private Company trCompany;
    
    @Transient
    @JoinColumn(name="translineid")
    private Transline transline;
    
    @Transient
    @JoinColumn(name="driverid",referencedColumnName="employeeId")
    private Driver driver;
    
    /**
     * employee pairs with the delimanid column rather than an id of its own. getAllProperties
     * reads it as employee.employeeName.
     */
    @Transient
    @JoinColumn(name="delimanid",referencedColumnName="employeeId")
    private Employee employee;
    //录入人
    @Transient
    @JoinColumn(name="inputmanid",referencedColumnName="employeeId")
    private Employee inputMan;
    
    @Transient
    @JoinColumn(name="confirmmanid",referencedColumnName="employeeId")
    private Employee confirmMan;
    
    @Transient
    @JoinColumn(name="printmanid",referencedColumnName="employeeId")
    private Employee printMan;
    
    @Transient
    @JoinColumn(name="vehicleid")
    private Vehicle vehicle;
    
    public Company getTrCompany()
    {
        return trCompany;
    }

    public void setTrCompany(Company trCompany)
    {
        this.trCompany = trCompany;
    }

    public Transline getTransline()
    {
        return transline;
    }

    public void setTransline(Transline transline)
    {
        this.transline = transline;
    }

    public Driver getDriver()
    {
        return driver;
    }

    public void setDriver(Driver driver)
    {
        this.driver = driver;
    }

    public Employee getInputMan()
    {
        return inputMan;
    }

    public void setInputMan(Employee inputMan)
    {
        this.inputMan = inputMan;
    }

    public Employee getEmployee()
    {
        return employee;
    }

    public void setEmployee(Employee employee)
    {
        this.employee = employee;
    }

    public Employee getConfirmMan()
    {
        return confirmMan;
    }

    public void setConfirmMan(Employee confirmMan)
    {
        this.confirmMan = confirmMan;
    }

    public Employee getPrintMan()
    {
        return printMan;
    }

    public void setPrintMan(Employee printMan)
    {
        this.printMan = printMan;
    }

    public Vehicle getVehicle()
    {
        return vehicle;
    }

    public void setVehicle(Vehicle vehicle)
    {
        this.vehicle = vehicle;
    }

    public void setDriverid(Long driverid)
    {
        this.driverid = driverid;
    }
    public Long getDriverid()
    {
        return this.driverid;
    }
    public void setDelidate(Date delidate)
    {
        this.delidate = delidate;
    }
    public Date getDelidate()
    {
        return this.delidate;
    }
    @Override
    public void setUsestatus(Long usestatus)
    {
        this.usestatus = usestatus;
    }
    public Long getUsestatus()
    {
        return this.usestatus;
    }
    public void setDelimanid(Long delimanid)
    {
        this.delimanid = delimanid;
    }
    public Long getDelimanid()
    {
        return this.delimanid;
    }
    public void setSumquantity(BigDecimal sumquantity)
    {
        this.sumquantity = sumquantity;
    }
    public BigDecimal getSumquantity()
    {
        return this.sumquantity;
    }
    public void setSumcost(BigDecimal sumcost)
    {
        this.sumcost = sumcost;
    }
    public BigDecimal getSumcost()
    {
        return this.sumcost;
    }
    public void setDtlcount(Long dtlcount)
    {
        this.dtlcount = dtlcount;
    }
    public Long getDtlcount()
    {
        return this.dtlcount;
    }
    public void setInputmanid(Long inputmanid)
    {
        this.inputmanid = inputmanid;
    }
    public Long getInputmanid()
    {
        return this.inputmanid;
    }
    public void setCredate(Date credate)
    {
        this.credate = credate;
    }
    public Date getCredate()
    {
        return this.credate;
    }
    public void setConfirmmanid(Long confirmmanid)
    {
        this.confirmmanid = confirmmanid;
    }
    public Long getConfirmmanid()
    {
        return this.confirmmanid;
    }
    public void setConfirmdate(Date confirmdate)
    {
        this.confirmdate = confirmdate;
    }
    public Date getConfirmdate()
    {
        return this.confirmdate;
    }
    public void setMemo(String memo)
    {
        this.memo = memo;
    }
    public String getMemo()
    {
        return this.memo;
    }
    public void setPrintflag(Long printflag)
    {
        this.printflag = printflag;
    }
    public Long getPrintflag()
    {
        return this.printflag;
    }
    public void setPrintmanid(Long printmanid)
    {
        this.printmanid = printmanid;
    }
    public Long getPrintmanid()
    {
        return this.printmanid;
    }
    public void setPrintdate(Date printdate)
    {
        this.printdate = printdate;
    }
    public Date getPrintdate()
    {
        return this.printdate;
    }



    public void setGspunconfirmflag(Long gspunconfirmflag)
    {
        this.gspunconfirmflag = gspunconfirmflag;
    }
    public Long getGspunconfirmflag()
    {
        return this.gspunconfirmflag;
    }

    public void setDelivermethod(Long delivermethod)
    {
        this.delivermethod = delivermethod;
    }
    public Long getDelivermethod()
    {
        return this.delivermethod;
    }

    public void setColdstorageflag(Long coldstorageflag)
    {
        this.coldstorageflag = coldstorageflag;
    }
    public Long getColdstorageflag()
    {
        return this.coldstorageflag;
    }

    public void setVehicleid(Long vehicleid)
    {
        this.vehicleid = vehicleid;
    }
    public Long getVehicleid()
    {
        return this.vehicleid;
    }


	/**
	 * Returns a single child id. TransportControlDtl.getChildsID returns an empty array, so the
	 * child chain ends one level down.
	 */
	public String[] getChildsID() {
		String[] childsid = new String[]{"transControlDtl"};
		return childsid;
	}
 
	/**
	 * Always 0, so every instance compares equal to any object. A stable sort keeps the incoming
	 * order, and a sorted set would hold only one instance.
	 */
	public int compareTo(Object o) {
		return 0;
	}
	/**
	 * Always null, so callers asking for a description get nothing from this class.
	 */
	public String getDescription() {
		return null;
	}
	
	/**
	 * Returns 36 names in a new array on each call, so callers may change it without affecting
	 * later calls. Dotted entries such as driver.driverMan.employeeName or trCompany.companyopcode
	 * walk into the transient objects and give nothing unless those objects were set. eotstatus,
	 * processinstanceid and wf_status are not declared in this class.
	 */
	public String[] getAllProperties() {
        String[] allpro = new String[]{"driverid","delidate","usestatus","delimanid","sumquantity","sumcost","dtlcount","inputmanid","credate","confirmmanid","confirmdate","memo","printflag","printmanid","printdate","gspunconfirmflag","delivermethod","coldstorageflag","eotstatus","processinstanceid","wf_status","vehicleid","roadid","driver.driverMan.employeeName","employee.employeeName","inputMan.employeeName","confirmMan.employeeName","printMan.employeeName","vehicle.vehiclenum","selftrantype","trCompany.companyname","trCompany.companyopcode","trcompanyid","translineid","transline.translinename","transline.translineopcode"};
       return allpro;
    }
	
	/**
	 * Returns 26 names, a narrower set than getAllProperties. For the input, confirm and print
	 * persons it uses inputMan.employeeId, confirmMan.employeeId and printMan.employeeId plus
	 * their names, instead of the inputmanid, confirmmanid and printmanid columns. It leaves out
	 * the driver, employee, vehicle, trCompany and transline paths as well as selftrantype,
	 * trcompanyid and translineid.
	 */
	public String[] getllPropertiesNew() {
	    String[] select = new String[]{"driverid","delidate","usestatus","delimanid","sumquantity",
	            "sumcost","dtlcount","inputMan.employeeId","inputMan.employeeName","credate","confirmMan.employeeId",
	            "confirmMan.employeeName","confirmdate","memo","printflag","printMan.employeeId","printMan.employeeName","printdate",
	            "gspunconfirmflag","delivermethod","coldstorageflag","eotstatus","processinstanceid","wf_status","vehicleid","roadid"};
	   
	    return select;
	}
 
}
