/*
 * Maps a goods record in pub_goods on top of the fields inherited from SupperGoods, and adds
 * related objects plus two child lists, goods units and license infos. Child ids come from
 * getChildsID, a child list is read through getChildDataByFormId, and incoming rows are merged
 * into it through distributeChild; all three use the same two ids, goodsUnit and goodsLicenseInfo.
 * Every relation here is @Transient, so JPA does not fill any of them, and links are carried by id
 * values such as those behind getFactoryid and getLicenseclassid.
 */
package com.meldavan.scm.pub.base.goods.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.gsp.base.licenseclass.domain.LicenseClass;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entrygoods.domain.EntryGoods;
import com.meldavan.scm.pub.base.factory.domain.Factory;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity
@Table(name = "pub_goods")
public class Goods extends SupperGoods {

	private static final long serialVersionUID = 1L;

	
	public Goods() {
	}

	public Goods(Long goodsid) {
		this.setGoodsid(goodsid);
	}

	public Goods(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	
	@Transient
	@OneToMany(cascade = CascadeType.ALL,mappedBy="goods",fetch=FetchType.LAZY) 
	private List<GoodsUnit> goodsUnits=new  ArrayList<GoodsUnit>();
	
	@Deprecated
	public List<GoodsLicenseInfo> getGoodsLicenseInfos() {
		return goodsLicenseInfos;
	}

	@Deprecated
	public void setGoodsLicenseInfos(List<GoodsLicenseInfo> goodsLicenseInfos) {
		this.goodsLicenseInfos = goodsLicenseInfos;
	}
	@Transient
	@OneToMany(mappedBy="goods",fetch=FetchType.LAZY) 
	private List<GoodsLicenseInfo> goodsLicenseInfos=new  ArrayList<GoodsLicenseInfo>();

	@Deprecated
	public List<GoodsUnit> getGoodsUnits() {
		return goodsUnits;
	}
@Deprecated
	public void setGoodsUnits(List<GoodsUnit> goodsUnits) {
		this.goodsUnits = goodsUnits;
	}	

	@Deprecated
	public Factory getFactory() {
		return factory;
	}
	@Deprecated
	public void setFactory(Factory factory) {
		this.factory = factory;
	}

	@Deprecated
	public Employee getInputMan() {
		return inputMan;
	}
	@Deprecated
	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}
	
	public EntryGoods getEntryGoods() {
		return entryGoods;
	}

	public void setEntryGoods(EntryGoods entryGoods) {
		this.entryGoods = entryGoods;
	}


	@Transient
	@ManyToOne()
	@JoinColumn(name="factoryid")
	private Factory factory;
	
	@Transient
	@ManyToOne()
	@JoinColumn(name="goodsid")
	private EntryGoods entryGoods;
	
	
	@Transient
	@ManyToOne()
	@JoinColumn(name="LICENSECLASSID",referencedColumnName="docid")
	private LicenseClass licenseClass;
	
	/**
	 * Never returns null. On the first call it builds a LicenseClass whose docid is the current
	 * licenseclassid and keeps it, so later calls return that same object even if licenseclassid
	 * changes afterwards. This is also why the licenseClass.* paths in getAllProperties never meet
	 * a null licenseClass.
	 */
	@Deprecated
	public LicenseClass getLicenseClass() {
		if(this.licenseClass==null)
		{
			this.licenseClass=new LicenseClass();
			licenseClass.setDocid(this.getLicenseclassid());
		}
		return licenseClass;
	}
/**
 * A class that has a docid also updates licenseclassid. Passing null clears the cached object but
 * keeps licenseclassid, so the next getLicenseClass call rebuilds an object from that id.
 */
@Deprecated
	public void setLicenseClass(LicenseClass licenseClass) {
		if(licenseClass!=null&&licenseClass.getDocid()!=null){
			this.setLicenseclassid(licenseClass.getDocid());
		}
		this.licenseClass = licenseClass;
	}
	@Transient
	@ManyToOne
	@JoinColumn(name="HEADMANID",referencedColumnName="employeeId")
	private Employee headMan;
	@Deprecated
	public Employee getHeadMan() {
		return headMan;
	}
@Deprecated
	public void setHeadMan(Employee headMan) {
		this.headMan = headMan;
	}

	@Transient
	@ManyToOne
	@JoinColumn(name="INPUTMANID",referencedColumnName="employeeId")
	private Employee inputMan;
	
	/**
	 * Returns the live field lists, not copies, so a caller that changes the result changes this
	 * Goods. The raw List lets a list of GoodsUnit be returned as List<EOTEntity>. Any other id
	 * yields null.
	 */
	@SuppressWarnings({"rawtypes", "unchecked"})
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		if("goodsUnit".equals(childFormId)){
			List  details=this.getGoodsUnits();			
			return details;
		}
		if("goodsLicenseInfo".equals(childFormId)){
			List  details=this.getGoodsLicenseInfos();			
			return details;
		}
		return null;
	}

	@Override
	public String[] getChildsID() {
		return new String[]{"goodsUnit","goodsLicenseInfo"};
	}

	/**
	 * Merges the rows held under childFormId in getChilds() into the matching list, after making
	 * sure that list exists; the two branches test different ids, so at most one of them runs.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public void distributeChild(String childFormId) {
		 List<EOTEntity>  childDates=(List<EOTEntity>) this.getChilds().get(childFormId);
		     if("goodsUnit".equals(childFormId)){
		        	List<GoodsUnit>    detailsData=this.getGoodsUnits();
		        	if(detailsData==null){
		        		detailsData=new   ArrayList<GoodsUnit>();
		        		this.setGoodsUnits(detailsData);
		        	}
		        	// An empty or missing incoming list returns here, after the target list has
		        	// been created but without reaching super.distributeChild.
		        	if(childDates==null||childDates.size()<=0) 
						return;
		        	for(int i=0;i<childDates.size();i++){
		                        		// an already present child is replaced by a clone; if cloning fails it is added as is
		                        		if(detailsData.contains((GoodsUnit)childDates.get(i))){
						  		try {
						  			EOTEntity  d;
									d = ((GoodsUnit)childDates.get(i)).deepClone();
									// contains and remove match by equals, and remove runs only
									// after deepClone succeeds. If cloning fails, the old equal
									// element stays and the incoming one is added as well. A
									// replaced element moves to the end: with [A, B] and an
									// incoming A2 equal to A, the list becomes [B, clone of A2].
									detailsData.remove((GoodsUnit)childDates.get(i));
									detailsData.add((GoodsUnit)d);	
									continue;
								} catch (Exception e1) {
									e1.printStackTrace();
								}
								}
									detailsData.add((GoodsUnit)childDates.get(i));
		        	}										    
		     }
		     if("goodsLicenseInfo".equals(childFormId)){
		        	List<GoodsLicenseInfo>    detailsData=this.getGoodsLicenseInfos();
		        	if(detailsData==null){
		        		detailsData=new   ArrayList<GoodsLicenseInfo>();
		        		this.setGoodsLicenseInfos(detailsData);
		        	}
		        	if(childDates==null||childDates.size()<=0) 
						return;
		        	for(int i=0;i<childDates.size();i++){
		                        		// Same merge as for goodsUnit, applied to the license
		                        		// infos.
		                        		if(detailsData.contains((GoodsLicenseInfo)childDates.get(i))){
						  		try {
						  			EOTEntity  d;
									d = ((GoodsLicenseInfo)childDates.get(i)).deepClone();
									detailsData.remove((GoodsLicenseInfo)childDates.get(i));
									detailsData.add((GoodsLicenseInfo)d);	
									continue;
								} catch (Exception e1) {
									e1.printStackTrace();
								}
								}
									detailsData.add((GoodsLicenseInfo)childDates.get(i));
		        	}										    
		     }
		     // Reached only when the incoming list for a known id was non-empty, or when the id
		     // matches neither branch.
		     super.distributeChild(childFormId);
	}

	/**
	 * Builds a fresh Goods that carries only goodsid, goodsname and factoryid; every other field
	 * keeps the default that a new Goods gets.
	 */
	public Goods changeToGoods() {
		Goods g = new Goods();
		g.setGoodsid(getGoodsid());
		g.setGoodsname(this.getGoodsname());
		g.setFactoryid(this.getFactoryid());
		return g;
	}
	
	/**
	 * Dotted paths read through the related objects, for example factory.factoryname through
	 * getFactory() and entryGoods.gspusestatus through getEntryGoods().
	 */
	@Override
	public String[]  getAllProperties(){
		return new String[] {"busiscope","boxflag","integernx","function","againchkflag","medicinesort","limitedsaleflag","leastsaleqty","entryset","financeno2","gspflag","ecodeflag","zhl","goodsgroupcode","mpgid","drugtaboo","goodsproperties","gspcategoryid","qlogid","pkid","direction","tranflag","trandate","exportdate","importdate","sys_modifydate","initflag","newgoodsid","varietyid","alonepackflag","medicinetypename","busiscopename","keysphyconservedays","specialdrug","specialcontrol","opcode","goodspinyin","goodsname","currencyname","goodsengname","goodsinvname","goodsshortname","goodsformalname","goodsformalpy","goodsno","standardno","barcode","goodstype","goodsunit","firstapprovedocno","approvedocno","registdocno","standardtype","factory.factoryid","factory.factoryopcode","factory.factoryname","validperiod","respperiod","periodunit","trademark","prodarea","supplytaxrate","salestaxrate","fixpricetype","accflag","defaultagtflag","storagecondition","transcondition","combinflag","customstax","minreqgoodsqty","financeno","otcflag","securityflag","chineseflag","medicinetype","importflag","medicineflag","credate","inputmanid","inputMan.employeeId",
		"inputMan.employeeName","headMan.employeeId","headMan.employeeName","memo","usestatus","nmrmsclassid","price","goodsid","licenseclassid",
		"licenseClass.docid","licenseClass.classname","licenseClass.classopcode","isinfusion","farmflag","isoleflag","nonpolarflag","validflag","nearlydate","neadateunit","adapmodel","bidprice","entryGoods.gspusestatus",
		"entryGoods.suuesstatus", "entryGoods.sausestatus", "category", "matchname", "matchid", "productionno", "reportno","shortcode","taxnumber","keygoodsflag","i_item_code","zx_personname","hpfl","fqxfl","proprice","goodstypeqty","othermemo","feuoflag","diff_entryid"};
	}


}
