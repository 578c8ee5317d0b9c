/*
 * JPA entity for a placement-and-supply document stored in table gpcs_placereturn, with its id
 * drawn from sequence gpcs_placereturn_seq. Links to the distribution center, place points and
 * employees are held twice: as transient object fields and as plain id columns, and only the id
 * columns are stored. Detail rows are kept in an in-memory list of PlaceandsupplyDtl, which the
 * EOTEntity child-form hooks read and fill under the form id "placeandsupplyDtl". getAllProperties
 * names the property paths, including dotted paths into the linked objects.
 */
package com.meldavan.scm.retail.base.placeandsupply.domain;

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

@Entity
@Table(name = "gpcs_placereturn")
public class Placeandsupply extends EOTEntity{
	
	private static final long serialVersionUID = 1L;
	
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO,generator="gpcs_placereturn_seq")
	@SequenceGenerator(name="gpcs_placereturn_seq",sequenceName="gpcs_placereturn_seq")
	private Long placereturnid;
	public Long getPlacereturnid()
	{
		return placereturnid;
	}
	public void setPlacereturnid(Long value)
	{
		this.placereturnid = value;
	}

	public Placeandsupply() {

	}

	/**
	 * The EOTDefObj argument is not used. This constructor only sets the status to
	 * EOTConstant.EOTSTATUS_NULL, while the no-argument constructor leaves the status untouched.
	 */
	public Placeandsupply(EOTDefObj eotDefObj) {
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	};


	/**
	* 属性 配补货中心
	*/
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="PLACECENTERID",referencedColumnName="placecenterid")
	private DistributCenter distributCenter;
	/**
	* 属性 取@link-getter(distributCenter)
	*/
	@Deprecated
	public DistributCenter getDistributCenter(){
		// Because distributCenter is @Transient, JPA ignores its @ManyToOne and @JoinColumn. The
		// stored reference is the placecenterid column, and this class never copies values between
		// the two.
		return this.distributCenter;
	}
	/**
	* 属性 填@link-setter(distributCenter)
	*/
	@Deprecated
	public void setDistributCenter(DistributCenter value){
		 this.distributCenter=value;
	}

	/**
	* 属性 配补货货位
	*/
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="PLACEPOINTID",referencedColumnName="placepointid")
	private PlacepointDtl placepointdtl;
	/**
	* 属性 取@link-getter(placepointdtl)
	*/
	@Deprecated
	public PlacepointDtl getPlacepointdtl(){
		return this.placepointdtl;
	}
	/**
	* 属性 填@link-setter(placepointdtl)
	*/
	@Deprecated
	public void setPlacepointdtl(PlacepointDtl value){
		 this.placepointdtl=value;
	}

	/**
	* 属性 申请人
	*/
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="PLACEMANDID",referencedColumnName="employeeId")
	private Employee placeMan;
	/**
	* 属性 取@link-getter(placeMan)
	*/
	@Deprecated
	public Employee getPlaceMan(){
		return this.placeMan;
	}
	/**
	* 属性 填@link-setter(placeMan)
	*/
	@Deprecated
	public void setPlaceMan(Employee value){
		 this.placeMan=value;
	}

	/**
	* 属性 申请日期
	*/
	@Column(name = "PLACEDATE")
	private Date placedate;
	/**
	* 属性 取@link-getter(placedate)
	*/
	public Date getPlacedate(){
		return this.placedate;
	}
	/**
	* 属性 填@link-setter(placedate)
	*/
	public void setPlacedate(Date value){
		 this.placedate=value;
	}

	/**
	* 属性 申请是否输入
	*/
	@Column(name = "INPUTFLAG")
	private Long inputflag;
	/**
	* 属性 取@link-getter(inputflag)
	*/
	public Long getInputflag(){
		return this.inputflag;
	}
	/**
	* 属性 填@link-setter(inputflag)
	*/
	public void setInputflag(Long value){
		 this.inputflag=value;
	}

	/**
	* 属性 接收货位
	*/
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="TOPLACEPOINTID",referencedColumnName="placepointid")
	private PlacepointDtl toplacepointdtl;
	/**
	* 属性 取@link-getter(toplacepointdtl)
	*/
	@Deprecated
	public PlacepointDtl getToplacepointdtl(){
		return this.toplacepointdtl;
	}
	/**
	* 属性 填@link-setter(toplacepointdtl)
	*/
	@Deprecated
	public void setToplacepointdtl(PlacepointDtl value){
		 this.toplacepointdtl=value;
	}

	/**
	* 属性 打印标志
	*/
	@Column(name = "PRINTFLAG")
	private Long printflag;
	/**
	* 属性 取@link-getter(printflag)
	*/
	public Long getPrintflag(){
		return this.printflag;
	}
	/**
	* 属性 填@link-setter(printflag)
	*/
	public void setPrintflag(Long value){
		 this.printflag=value;
	}

	/**
	* 属性 打印人
	*/
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="PRINTMANID",referencedColumnName="employeeId")
	private Employee printMan;
	/**
	* 属性 取@link-getter(printMan)
	*/
	@Deprecated
	public Employee getPrintMan(){
		return this.printMan;
	}
	/**
	* 属性 填@link-setter(printMan)
	*/
	@Deprecated
	public void setPrintMan(Employee value){
		 this.printMan=value;
	}

	/**
	* 属性 打印日期
	*/
	@Column(name = "PRINTDATE")
	private Date printdate;
	/**
	* 属性 取@link-getter(printdate)
	*/
	public Date getPrintdate(){
		return this.printdate;
	}
	/**
	* 属性 填@link-setter(printdate)
	*/
	public void setPrintdate(Date value){
		 this.printdate=value;
	}

	/**
	* 属性 生成单据标志
	*/
	@Column(name = "GENBILLFLAG")
	private Long genbillflag;
	/**
	* 属性 取@link-getter(genbillflag)
	*/
	public Long getGenbillflag(){
		return this.genbillflag;
	}
	/**
	* 属性 填@link-setter(genbillflag)
	*/
	public void setGenbillflag(Long value){
		 this.genbillflag=value;
	}



	/**
	* 属性 投放明细表
	*/
	@Transient
	@OneToMany(mappedBy="placeandsupply",fetch=FetchType.LAZY)
	private List<PlaceandsupplyDtl> placeandsupplyDtls = new ArrayList<PlaceandsupplyDtl>();;
	/**
	* 属性 取@link-getter(placeandsupplyDtls)
	*/
	@Deprecated
	public List<PlaceandsupplyDtl> getPlaceandsupplyDtls(){
		// Returns the live list, not a copy, so getChildDataByFormId and distributeChild work on
		// the entity's own details. The list starts empty, but the setter can replace it with
		// null.
		return this.placeandsupplyDtls;
	}
	/**
	* 属性 填@link-setter(placeandsupplyDtls)
	*/
	@Deprecated
	public void setPlaceandsupplyDtls(List<PlaceandsupplyDtl> value){
		 this.placeandsupplyDtls=value;
	}

	/** 
	@inheritDoc 
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId){
		// Only "placeandsupplyDtl" is recognized, and any other id returns null. The double cast
		// through a raw List reuses the same detail list as a List<EOTEntity>.
		if("placeandsupplyDtl".equals(childFormId)){
			List<PlaceandsupplyDtl> detailsData =getPlaceandsupplyDtls();
			return (List<EOTEntity>)((List)detailsData);
		}

		return null;
	}
	/** 
	@inheritDoc 
	 */
	public String[] getChildsID(){
		// Must match the id checked in getChildDataByFormId and distributeChild.
		return new String[]{"placeandsupplyDtl"};
	}
	/** 
	@inheritDoc 
	 */
	public void distributeChild(String childFormId){
		// Incoming rows come from the inherited getChilds() map. For any other form id, only the
		// super call at the end runs.
		List childdata=getChilds().get(childFormId);
		if("placeandsupplyDtl".equals(childFormId)){
			List<PlaceandsupplyDtl> detailsData = getPlaceandsupplyDtls();
			// Recreates the list when a setter left it null, so the merge below can always add to
			// it.
			if(detailsData == null) {
				detailsData = new ArrayList<PlaceandsupplyDtl>();
				setPlaceandsupplyDtls(detailsData);
			}
			if (childdata != null && childdata.size() > 0) {
				for (int i = 0; i < childdata.size(); i++) {
					// Membership uses the detail's equals. A new row is appended, and a row
					// already present is replaced by a deep clone of the incoming one: list [A]
					// with incoming A' equal to A ends as [clone of A'].
					if (!detailsData.contains((PlaceandsupplyDtl) childdata.get(i))) {
						detailsData.add((PlaceandsupplyDtl) childdata.get(i));
					} else {
						try {
							// deepClone runs before remove, so if cloning throws, the existing row
							// stays and the incoming row is appended as well.
							EOTEntity entity = ((EOTEntity) childdata.get(i)).deepClone();
							detailsData.remove((PlaceandsupplyDtl) childdata.get(i));
							detailsData.add((PlaceandsupplyDtl) entity);
						} catch (Exception e) {
							e.printStackTrace();
							detailsData.add((PlaceandsupplyDtl) childdata.get(i));
						}
					}
				}
			}
		}
		// The superclass hook runs after the merge for every form id.
		super.distributeChild(childFormId);
	}
	/** 
	@inheritDoc 
	 */
	public int compareTo(Object o){
		// Returning 0 makes all instances compare equal, so a stable sort such as Collections.sort
		// keeps their order.
		return 0;
	}
	/** 
	@inheritDoc 
	 */
	public String[] getAllProperties(){
		// Dotted paths reach into the transient linked objects, for example
		// distributCenter.placecentername. The stored id columns such as placecenterid are not
		// listed.
		return new String[]{
				"distributCenter.placecenterid",
				"distributCenter.placecentername",
				"distributCenter.placecenteropcode",
				"placepointdtl.placepointid",
				"placepointdtl.placepointname",
				"placepointdtl.placepointopcode",
				"placeMan.employeeId",
				"placeMan.employeeName",
				"placedate",
				"inputflag",
				"toplacepointdtl.placepointid",
				"toplacepointdtl.placepointname",
				"toplacepointdtl.placepointopcode",
				"printflag",
				"printMan.employeeId",
				"printMan.employeeName",
				"printdate",
				"genbillflag",
						"placereturnid"
			};
	}
	/** 
	@inheritDoc 
	 */
	public String getDescription(){
		return null;
	}

	/**
	 * Shares the column name PLACECENTERID with distributCenter's join column. This is the value
	 * saved with the row.
	 */
	@Column
	private Long placecenterid;
	public void setPlacecenterid(Long value)
	{
		this.placecenterid = value;
	}
	public Long getPlacecenterid()
	{
		return placecenterid;
	}

	@Column
	private Long placepointid;
	public void setPlacepointid(Long value)
	{
		this.placepointid = value;
	}
	public Long getPlacepointid()
	{
		return placepointid;
	}

	/**
	 * Matches placeMan's PLACEMANDID join column. In the same way, placepointid, toplacepointid
	 * and printmanid match the join columns of placepointdtl, toplacepointdtl and printMan.
	 */
	@Column
	private Long placemandid;
	public void setPlacemandid(Long value)
	{
		this.placemandid = value;
	}
	public Long getPlacemandid()
	{
		return placemandid;
	}

	@Column
	private Long toplacepointid;
	public void setToplacepointid(Long value)
	{
		this.toplacepointid = value;
	}
	public Long getToplacepointid()
	{
		return toplacepointid;
	}

	@Column
	private Long printmanid;
	public void setPrintmanid(Long value)
	{
		this.printmanid = value;
	}
	public Long getPrintmanid()
	{
		return printmanid;
	}
}
