/*
 * Creates, refreshes and validates the license records that goods, customers and suppliers must
 * hold under a license class for a given workflow entry. getLicenseClassDtllist turns a class id,
 * a class data type and an entry id into the required license type lines. The check and gen
 * methods walk those lines and save a GoodsLicenseDtl or CompanyLicenseDtl for each type the
 * subject lacks, and the gen methods also link every record to a first-operation document through
 * a FirstOpDtl row. The approval checks reload those records and keep only the ones the two IsUsed
 * methods accept, then throw EOTException for a missing required type, a date outside the validity
 * window, an absent license flag or an empty scope. All reads and writes go through the single
 * injected DAO.
 */
package com.meldavan.scm.pub.service;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.cache.EOTCacheOnServer;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.gsp.base.comlicense.domain.CompanyLicenseDtl;
import com.meldavan.scm.gsp.base.customerfirstop.domain.CustomerFirstOp;
import com.meldavan.scm.gsp.base.customerfirstop.domain.CustomerFirstOpDtl;
import com.meldavan.scm.gsp.base.goodsfirstop.domain.GoodsFirstOp;
import com.meldavan.scm.gsp.base.goodsfirstop.domain.GoodsFirstOpDtl;
import com.meldavan.scm.gsp.base.goodslicense.domain.GoodsLicenseDtl;
import com.meldavan.scm.gsp.base.licenseclass.domain.LicenseClass;
import com.meldavan.scm.gsp.base.licenseclass.domain.LicenseClassDtl;
import com.meldavan.scm.gsp.base.licensetype.domain.LicenseType;
import com.meldavan.scm.gsp.base.supplyerfirstop.domain.SupplyerFirstOp;
import com.meldavan.scm.gsp.base.supplyerfirstop.domain.SupplyerFirstOpDtl;
import com.meldavan.scm.pub.base.company.domain.Company;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.supplyer.domain.Supplyer;
import com.meldavan.scm.pub.base.supplyer.domain.SupplyerLicenseDtl;
import com.meldavan.scm.pub.constant.ComLicenseDtlUsestatus;
import com.meldavan.scm.pub.constant.LicenseClassType;
import com.meldavan.scm.pub.constant.LicenseComefrom;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("licenseClassHelper")
@Transactional
public class LicenseClassHelper extends PubService {

	Logger logger = Logger.getLogger(LicenseClassHelper.class);

	/**
	 * Methods reach this field either directly as dao or through getDao(), and both paths return
	 * the same instance.
	 */
	private EOTDao dao;
	
	/**
	 * Overrides the PubService accessor to return the injected DAO. The value is null until Spring
	 * has called setDao.
	 */
	@Override
	public EOTDao getDao() {
		return dao;
	}
	/**
	 * Setter injection with a qualifier, so the bean named prepareInDao is chosen when several
	 * EOTDao beans exist.
	 */
	@Autowired
	@Qualifier("prepareInDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
	
	/**
	 * 根据货品的证照分类及流程查询证照条目List<LicenseClassDtl>, 生成或更新goodslicensedtl记录
	 * @param goods 货品
	 * @param entry 流程
	 * @throws Exception
	 */
	public void checkGoodsLicenseClass(Goods goods, Entry entry)throws Exception {
		// gspflag and licenseclassid decide whether anything happens. medicinetype is used only by
		// the special license-type query further down.
		Long gspflag      = goods.getGspflag();
		Long licenseclassid    = goods.getLicenseclassid();
		Long goodsid      = goods.getGoodsid();
		Long entryid      = entry.getEntryid();
		Long medic		  = goods.getMedicinetype();

		// Runs when the GSP flag is anything but null or 0, or when a class id of 0 or more is
		// set. Example: gspflag null with class 5 goes ahead, while gspflag 0 with class -1 does
		// nothing at all.
		if((gspflag != null && !gspflag.equals(0L))||(licenseclassid != null && licenseclassid >= 0L)){//GSP管控或有证照分类时才处理
			
			// A GSP flag of exactly 1 with a null or negative class id is rejected before any
			// records are touched.
			if(gspflag !=null && gspflag.equals(1L) && (licenseclassid == null || licenseclassid < 0L)){
				throw new EOTException("当“GSP管控”为“是”时，“货品证照分类”不能为空.");
			}else{
			
				// Returns the required type lines for this class under the goods data type and the
				// current entry. If the list is empty or null, the method ends without writing
				// anything.
				List LicenseClassDtllist = getLicenseClassDtllist(licenseclassid,LicenseClassType.GOODS,entryid );
				//获得当前分类需要维护的证照速查询已经维护过的证照，若没有维护过，则增加速查询此条目的数据
				if(LicenseClassDtllist != null && LicenseClassDtllist.size()>0){
					List typeidList = new ArrayList();
					for(int i=0;i<LicenseClassDtllist.size();i++){
						LicenseClassDtl dtl = (LicenseClassDtl)LicenseClassDtllist.get(i);
						Long licensetypeid = dtl.getLicensetypeid();
						typeidList.add(licensetypeid);
						// Plain lookup of the type row. It must exist, because the new-record path
						// below reads its entry flag.
						LicenseType licenseType = (LicenseType)getDao().findByPK(LicenseType.class, "licensetypeid", licensetypeid);
						Long validflag = licenseType.getValidflag();

						List goodslicenselist;
						Map<String, Object> params = new HashMap<String, Object>();
						// Looks for this goods' record of the same type within this entry. The
						// branches below use only the first row found.
						String hql = "from "+GoodsLicenseDtl.class.getName()+" as dtl where dtl.licensetypeid=:licensetypeid"
								+" and dtl.entryid=:entryid "
								+" and dtl.goodsid=:goodsid";
						// This map is reused by the cross-entry lookup below. That query sends the
						// same three parameters even though its HQL names only licensetypeid and
						// goodsid.
						params = new HashMap();
						params.put("licensetypeid", licensetypeid);
						params.put("entryid", entryid);
						params.put("goodsid", goodsid);
						goodslicenselist = getDao().executeHqlSelect(hql, params);

						// If a record already exists it is refreshed and updated, never
						// duplicated.
						if(goodslicenselist != null && goodslicenselist.size()>0){
							GoodsLicenseDtl goodsLicenseDtl = (GoodsLicenseDtl)goodslicenselist.get(0);
							//自动带出的证照记录,重新从供应商证照带出证照信息
							String memo = goodsLicenseDtl.getMemo();
		                       // Only records whose memo contains the auto-fill marker are
		                       // refreshed from supplier data. Every record this method fills gets
		                       // that marker, while records entered by hand keep their values.
		                       if(memo != null && memo.contains("自动带出证照信息")){
								Long factoryid = goods.getFactoryid();
								if (!ObjectHelper.isNULL(factoryid)) {
									// The goods' factory id is looked up as a company. A null
									// supplyerflag counts as 0, so only an explicit 1 continues to
									// the supplier lookup.
									Company company = (Company) dao.findByPK(Company.class,"COMPANYID", factoryid);
									Long supplyerflag = (company.getSupplyerflag() == null) ? 0 : company.getSupplyerflag();
									if (supplyerflag == 1) {
										//若为供应商,则取供应商的使用状态,启用则自动带出证照,停用则不带
										Supplyer supplyer = (Supplyer) dao.findByPK(Supplyer.class, "supplyid", factoryid);
										Long usestatus = (supplyer.getUsestatus() == null) ? 0 : supplyer.getUsestatus();
										if (usestatus  == 1) {
											// Takes the first active supplier license that matches
											// the same company, type and entry.
											String sql = " from SupplyerLicenseDtl as t where t.usestatus = 1 and t.companyid = " + factoryid + " and t.licensetypeid = " + licensetypeid +" and t.entryid = " + entryid;
											List<SupplyerLicenseDtl> list = 	dao.executeHqlSelect(sql);
											if (list != null && list.size() > 0) {
												SupplyerLicenseDtl suppdtl = list.get(0);
												goodsLicenseDtl.setLicensecode(suppdtl.getLicensecode());
												goodsLicenseDtl.setSigndepartment(suppdtl.getSigndepartment());
												goodsLicenseDtl.setSigndate(suppdtl.getSigndate());
												goodsLicenseDtl.setLicenseflag(suppdtl.getLicenseflag());
												goodsLicenseDtl.setMaincontent(suppdtl.getMaincontent());

												//查询中维护了有效期时，以维护的为准，未维护时，以自动带出的为准
												if(ObjectHelper.isNULL(goodsLicenseDtl.getValidenddate())){
													goodsLicenseDtl.setValidenddate(suppdtl.getValidenddate());
												}
												if(ObjectHelper.isNULL(goodsLicenseDtl.getValidondate())){
													goodsLicenseDtl.setValidondate(suppdtl.getValidondate());
												}

												// Unlike the dates, the effective date and the memo
												// are always overwritten from the supplier row.
												goodsLicenseDtl.setEffectivedate(suppdtl.getEffectivedate());
												goodsLicenseDtl.setMemo("自动带出证照信息");
											}
										}
									}
								}
							}
							// Runs for every existing record, whether or not any field changed
							// above.
							getDao().update(goodsLicenseDtl);
						}else{
							//获得当前证照类型将要拉到本条目中
							GoodsLicenseDtl goodsLicenseDtl = new GoodsLicenseDtl();
							goodsLicenseDtl.setGoodsid(goodsid);
							goodsLicenseDtl.setLicensetypeid(dtl.getLicensetypeid());
							goodsLicenseDtl.setEntryid(entryid);
							goodsLicenseDtl.setInputmanid(getErpServerUser().getEmployeeId());
							goodsLicenseDtl.setCredate(getDao().getServerSysDate());
							goodsLicenseDtl.setUsestatus(1L);
							// A type whose entryflag is null or 0 is shared across entries. The
							// new record copies every field from an active record of the same type
							// for this goods in any entry. Types with entryflag set skip this
							// copy.
							if(ObjectHelper.isNULL(licenseType.getEntryflag()) || licenseType.getEntryflag().equals(0L)){
								hql = "from "+GoodsLicenseDtl.class.getName()+" as dtl where dtl.licensetypeid=:licensetypeid"
										+" and dtl.goodsid=:goodsid and dtl.usestatus = 1";
								// The HQL has no ordering, so when several active records match,
								// which one is copied depends on the query result.
								List oldGoodslicenselist = getDao().executeHqlSelect(hql, params);
								if(oldGoodslicenselist != null && oldGoodslicenselist.size()>0){
									GoodsLicenseDtl oldGoodsLicense = (GoodsLicenseDtl)oldGoodslicenselist.get(0);
									goodsLicenseDtl.setLicensecode(oldGoodsLicense.getLicensecode());
									goodsLicenseDtl.setValidenddate(oldGoodsLicense.getValidenddate());
									goodsLicenseDtl.setValidondate(oldGoodsLicense.getValidondate());
									goodsLicenseDtl.setSigndepartment(oldGoodsLicense.getSigndepartment());
									goodsLicenseDtl.setSigndate(oldGoodsLicense.getSigndate());
									goodsLicenseDtl.setLicenseflag(oldGoodsLicense.getLicenseflag());
									goodsLicenseDtl.setMaincontent(oldGoodsLicense.getMaincontent());
									goodsLicenseDtl.setEffectivedate(oldGoodsLicense.getEffectivedate());
									goodsLicenseDtl.setMemo("自动带出证照信息");
								}
							}
								// The supplier fill runs after the cross-entry copy and overwrites
								// its fields whenever it finds a match, so supplier data wins over
								// data from another entry.
								Long factoryid = goods.getFactoryid();
								if (!ObjectHelper.isNULL(factoryid)) {
									Company company = (Company) dao.findByPK(Company.class, "COMPANYID", factoryid);
									Long supplyerflag = (company.getSupplyerflag() == null) ? 0 : company.getSupplyerflag();
									if (supplyerflag == 1) {
										//若为供应商,则取供应商的使用状态,启用则自动带出证照,停用则不带
										Supplyer supplyer = (Supplyer) dao.findByPK(Supplyer.class, "supplyid", factoryid);
										// A missing supplier ends the whole method. The record
										// under construction is not saved and the remaining class
										// lines are not processed.
										if(supplyer == null) return;
										Long usestatus = (supplyer.getUsestatus() == null) ? 0 : supplyer.getUsestatus();
										if (usestatus  == 1) {
											// For license type 53 the data comes from the company
											// license table, not from supplier licenses. A row
											// qualifies only if a managerage row for it has a
											// scopedefid equal to the goods' medicinetype. The
											// effective date is not selected here, so it is not
											// copied.
											if(licensetypeid == 53){//证照类型53时,按货品剂型匹配经营范围取企业证照
												String sql = "select t.licensecode,t.signdepartment,t.signdate,t.licenseflag,t.maincontent," +
														"t.validenddate,t.validondate from gsp_company_license  t where t.usestatus = 1 and  t.companyid = " + factoryid +
														" and t.licensetypeid = " + licensetypeid + " and t.entryid = " + entryid +
														" and exists (select 1 from gsp_company_managerage t1 where t1.licenseid=t.licenseid " +
														"and t1.scopedefid=" + medic + ")";
												// Native SQL through executeSelect returns generic
												// EOTMap rows, and the fields are read out by column
												// name.
												List<EOTMap> list = dao.executeSelect(sql,new EOTMap());
												if (list != null && list.size() > 0) {
													EOTMap suppdtl = list.get(0);
													goodsLicenseDtl.setLicensecode(suppdtl.getString("licensecode"));
													goodsLicenseDtl.setSigndepartment(suppdtl.getString("signdepartment"));
													goodsLicenseDtl.setSigndate(suppdtl.getDate("signdate"));
													goodsLicenseDtl.setLicenseflag(suppdtl.getLong("licenseflag"));
													goodsLicenseDtl.setMaincontent(suppdtl.getString("maincontent"));
													goodsLicenseDtl.setValidenddate(suppdtl.getDate("validenddate"));
													goodsLicenseDtl.setValidondate(suppdtl.getDate("validondate"));
													goodsLicenseDtl.setMemo("自动带出证照信息");
												}
											}else {
												// Every other type copies from the first active
												// supplier license for the same company, type and
												// entry, including both validity dates and the
												// effective date.
												String sql = " from SupplyerLicenseDtl as t where t.usestatus = 1 and  t.companyid = " + factoryid + " and t.licensetypeid = " + licensetypeid + " and t.entryid = " + entryid;
												List<SupplyerLicenseDtl> list = dao.executeHqlSelect(sql);
												if (list != null && list.size() > 0) {
													SupplyerLicenseDtl suppdtl = list.get(0);
													goodsLicenseDtl.setLicensecode(suppdtl.getLicensecode());
													goodsLicenseDtl.setSigndepartment(suppdtl.getSigndepartment());
													goodsLicenseDtl.setSigndate(suppdtl.getSigndate());
													goodsLicenseDtl.setLicenseflag(suppdtl.getLicenseflag());
													goodsLicenseDtl.setMaincontent(suppdtl.getMaincontent());
													goodsLicenseDtl.setValidenddate(suppdtl.getValidenddate());
													goodsLicenseDtl.setValidondate(suppdtl.getValidondate());
													goodsLicenseDtl.setEffectivedate(suppdtl.getEffectivedate());
													goodsLicenseDtl.setMemo("自动带出证照信息");
												}
											}
										}
									}
								}
								// Saved whether or not any data was copied. Without a source, the
								// record holds only the goods, type, entry, creator, date and
								// status.
								getDao().save(goodsLicenseDtl);

						}

					}
				}
			}
		}
		
	}
	
	/**
	 * 根据货品的证照分类及流程查询证照条目List<LicenseClassDtl>, 补充缺少的goodslicensedtl记录
	 * @param goods 货品
	 * @param entry 流程
	 * @throws Exception
	 */
	public void checkGoodsLicenseClassForhand(Goods goods, Entry entry)throws Exception {
		// Same gating as checkGoodsLicenseClass, but this variant only adds missing records and
		// never refreshes existing ones.
		Long gspflag      = goods.getGspflag();
		Long licenseclassid    = goods.getLicenseclassid();
		Long goodsid      = goods.getGoodsid();
		if(gspflag != null && !gspflag.equals(0L)||(licenseclassid != null && licenseclassid >= 0L)){//GSP管控或有证照分类时才处理
			
			if(gspflag !=null && gspflag.equals(1L) && (licenseclassid == null || licenseclassid < 0L)){
				throw new EOTException("当“GSP管控”为“是”时，“货品证照分类”不能为空.");
			}else{
				List LicenseClassDtllist = getLicenseClassDtllist(licenseclassid,LicenseClassType.GOODS,entry.getEntryid() );
				//获得当前分类需要维护的证照速查询已经维护过的证照，若没有维护过，则增加速查询此条目的数据
				if(LicenseClassDtllist != null && LicenseClassDtllist.size()>0){
					for(int i=0;i<LicenseClassDtllist.size();i++){
						LicenseClassDtl dtl = (LicenseClassDtl)LicenseClassDtllist.get(i);
						Long licensetypeid = dtl.getLicensetypeid();
						List goodslicenselist;
						Map<String, Object> params = new HashMap<String, Object>();
						String hql = "from "+GoodsLicenseDtl.class.getName()+" as dtl where dtl.licensetypeid=:licensetypeid"
								+" and dtl.entryid=:entryid "
								+" and dtl.goodsid=:goodsid";
						params = new HashMap();
						params.put("licensetypeid", licensetypeid);
						params.put("entryid", entry.getEntryid());
						params.put("goodsid", goodsid);
						goodslicenselist = getDao().executeHqlSelect(hql, params);
						// A record that already exists for the type in this entry is left
						// untouched.
						if(goodslicenselist != null && goodslicenselist.size()>0){
						
						}else{
							//获得当前证照类型将要拉到本条目中
							GoodsLicenseDtl goodsLicenseDtl = new GoodsLicenseDtl();
							goodsLicenseDtl.setGoodsid(goodsid);
							goodsLicenseDtl.setLicensetypeid(dtl.getLicensetypeid());
							goodsLicenseDtl.setEntryid(entry.getEntryid());
							goodsLicenseDtl.setInputmanid(getErpServerUser().getEmployeeId());
							// New records here also carry the user object and start at usestatus
							// -1, not the 1 that checkGoodsLicenseClass sets.
							goodsLicenseDtl.setInputMan(getErpServerUser());
							goodsLicenseDtl.setCredate(getDao().getServerSysDate());
							goodsLicenseDtl.setUsestatus(-1L);
							Long licenseTypeid = dtl.getLicensetypeid();
							// The type row is read through the inherited findByPKWithLock, not the
							// plain findByPK.
							LicenseType licenseType = (LicenseType)findByPKWithLock(LicenseType.class, "licensetypeid", licenseTypeid);
							if(ObjectHelper.isNULL(licenseType.getEntryflag()) || licenseType.getEntryflag().equals(0L)){
								// The cross-entry source is any record of the type for this goods,
								// with no usestatus filter, and only the license code and the two
								// validity dates are copied.
								hql = "from "+GoodsLicenseDtl.class.getName()+" as dtl where dtl.licensetypeid=:licensetypeid"
										+" and dtl.goodsid=:goodsid";
								List oldGoodslicenselist = getDao().executeHqlSelect(hql, params);
								if(oldGoodslicenselist != null && oldGoodslicenselist.size()>0){
									GoodsLicenseDtl oldGoodsLicense = (GoodsLicenseDtl)oldGoodslicenselist.get(0);
									goodsLicenseDtl.setLicensecode(oldGoodsLicense.getLicensecode());
									goodsLicenseDtl.setValidenddate(oldGoodsLicense.getValidenddate());
									goodsLicenseDtl.setValidondate(oldGoodsLicense.getValidondate());
								}
							}
							getDao().save(goodsLicenseDtl);
						}

					}
				}
			}
		}
	}

	/**
	 * 根据货品的证照分类及流程查询证照条目List<LicenseClassDtl>, 生成goodslicensedtl记录及货品首营处理单明细
	 * @param goods 货品
	 * @param entry 流程
	 * @param goodsFirstOp 货品首营处理单
	 * @throws Exception
	 */
	public void genGoodsFirstOpDtl(Goods goods, Entry entry, GoodsFirstOp goodsFirstOp )throws Exception {
		
		
		// Same gating as the other goods methods. In addition, each required type ends up linked
		// to the given first-operation document.
		Long gspflag      = goods.getGspflag();
		Long licenseclassid    = goods.getLicenseclassid();
		Long goodsid      = goods.getGoodsid();
		

		if(gspflag != null && !gspflag.equals(0L)||(licenseclassid != null && licenseclassid >= 0L)){//GSP管控或有证照分类时才处理
		
		
			if(gspflag !=null && gspflag.equals(1L) && (licenseclassid == null || licenseclassid < 0L)){
				throw new EOTException("当“GSP管控”为“是”时，“货品证照分类”不能为空.");
			}else{
			
			
				List LicenseClassDtllist = getLicenseClassDtllist(licenseclassid,LicenseClassType.GOODS,entry.getEntryid() );
				//获得当前分类需要维护的证照速查询已经维护过的证照，若没有维护过，则增加速查询此条目的数据
				if(LicenseClassDtllist != null && LicenseClassDtllist.size()>0){
					for(int i=0;i<LicenseClassDtllist.size();i++){
						LicenseClassDtl dtl = (LicenseClassDtl)LicenseClassDtllist.get(i);
						Long licensetypeid = dtl.getLicensetypeid();
						
						List goodslicenselist;
						Map<String, Object> params = new HashMap<String, Object>();
						String hql = "from "+GoodsLicenseDtl.class.getName()+" as dtl where dtl.licensetypeid=:licensetypeid"
								+" and dtl.entryid=:entryid "
								+" and dtl.goodsid=:goodsid";
						params = new HashMap();
						params.put("licensetypeid", licensetypeid);
						params.put("entryid", entry.getEntryid());
						params.put("goodsid", goodsid);
						
						
						goodslicenselist = getDao().executeHqlSelect(hql, params);
						// Every existing record of the type in this entry gets its own link line,
						// not just the first one. Example: two records of one type produce two
						// GoodsFirstOpDtl rows for the operation.
						if(goodslicenselist != null && goodslicenselist.size()>0){
							
							Iterator it = goodslicenselist.iterator();
							while(it.hasNext()){
								GoodsLicenseDtl goodsLicenseDtl = (GoodsLicenseDtl)it.next();
								// The goods link line sets only licenseid and operationid. The
								// customer and supplier variants also set eotstatus.
								GoodsFirstOpDtl goodsFirstOpDtl = new GoodsFirstOpDtl();
								goodsFirstOpDtl.setLicenseid(goodsLicenseDtl.getLicenseid());
								goodsFirstOpDtl.setOperationid(goodsFirstOp.getOperationid());
								getDao().save(goodsFirstOpDtl);
							}
							
						}else{
							//获得当前证照类型将要拉到本条目中
							GoodsLicenseDtl goodsLicenseDtl = new GoodsLicenseDtl();
							goodsLicenseDtl.setGoodsid(goodsid);
							goodsLicenseDtl.setLicensetypeid(dtl.getLicensetypeid());
							goodsLicenseDtl.setEntryid(entry.getEntryid());
							goodsLicenseDtl.setInputmanid(getErpServerUser().getEmployeeId());
							goodsLicenseDtl.setInputMan(getErpServerUser());
							goodsLicenseDtl.setCredate(getDao().getServerSysDate());
							goodsLicenseDtl.setUsestatus(-1L);
							
							Long licenseTypeid = dtl.getLicensetypeid();
							LicenseType licenseType = (LicenseType)findByPKWithLock(LicenseType.class, "licensetypeid", licenseTypeid);
							if(ObjectHelper.isNULL(licenseType.getEntryflag()) || licenseType.getEntryflag().equals(0L)){
								hql = "from "+GoodsLicenseDtl.class.getName()+" as dtl where dtl.licensetypeid=:licensetypeid"
										+" and dtl.goodsid=:goodsid";
								List oldGoodslicenselist = getDao().executeHqlSelect(hql, params);
								if(oldGoodslicenselist != null && oldGoodslicenselist.size()>0){
									GoodsLicenseDtl oldGoodsLicense = (GoodsLicenseDtl)oldGoodslicenselist.get(0);
									goodsLicenseDtl.setLicensecode(oldGoodsLicense.getLicensecode());
									goodsLicenseDtl.setValidenddate(oldGoodsLicense.getValidenddate());
									goodsLicenseDtl.setValidondate(oldGoodsLicense.getValidondate());
								}
							}
							// The link below reads licenseid after this save, so it records
							// whatever identifier the save assigns.
							getDao().save(goodsLicenseDtl);
							
	
							GoodsFirstOpDtl goodsFirstOpDtl = new GoodsFirstOpDtl();
							goodsFirstOpDtl.setLicenseid(goodsLicenseDtl.getLicenseid());
							goodsFirstOpDtl.setOperationid(goodsFirstOp.getOperationid());
							getDao().save(goodsFirstOpDtl);
						}
			
					}
				}
			}
		}
	}
	
	/**
	 * 根据客户的证照分类及流程查询证照条目List<LicenseClassDtl>, 补充缺少的客户证照记录(暂存)
	 * @param customer 客户
	 * @param entry 流程
	 * @throws Exception
	 */
	public void checkCustomerLicenseClassForHand(Customer customer, Entry entry)throws Exception {
		Long gspflag      = customer.getGspflag();
		// Defaulting a null flag to 0 keeps the equals calls below from failing. Only flag 0 with
		// no usable class returns early.
		gspflag = (gspflag == null) ? 0 : gspflag;
		Long licenseclassid    = customer.getLicenseclassid();
		Long customid      = customer.getCustomid();
		
		// Example: flag 2 with a null class neither returns here nor throws below. It reaches the
		// class lookup with a null id.
		if (gspflag.equals(0L) && (licenseclassid == null || licenseclassid < 0L)) {
			return;
		}
		if(gspflag.equals(1L) && (licenseclassid == null || licenseclassid < 0L)){
			throw new EOTException("当“GSP管控”为“是”时，“证照管控分类”不能为空.");
		}else{
			List LicenseClassDtllist = getLicenseClassDtllist(licenseclassid,LicenseClassType.CUSTOMER,entry.getEntryid() );
			// 获得当前分类需要维护的证照速查询已经维护过的证照，若没有维护过，则增加速查询此条目的数据
			if (LicenseClassDtllist != null && LicenseClassDtllist.size() > 0) {
				for(int i=0;i<LicenseClassDtllist.size();i++){
					LicenseClassDtl dtl = (LicenseClassDtl)LicenseClassDtllist.get(i);
					Long licensetypeid = dtl.getLicensetypeid();

					List companyLicenselist;
					Map<String, Object> params = new HashMap<String, Object>();
					// Records whose source is COMPANY or CUSTOM both satisfy a requirement, so a
					// company-level license of the type stops a customer record from being
					// created.
					String hql = "from "+CompanyLicenseDtl.class.getName()+" as dtl where dtl.licensetypeid=:licensetypeid"
							+" and dtl.entryid=:entryid "
							+" and dtl.companyid=:companyid"
							+" and dtl.comefrom in (:comefrom)";
					params = new HashMap();
					params.put("licensetypeid", licensetypeid);
					params.put("entryid", entry.getEntryid());
					params.put("companyid", customid);
					List comefrom = new ArrayList();
					comefrom.add(LicenseComefrom.COMPANY);
					comefrom.add(LicenseComefrom.CUSTOM);
					params.put("comefrom", comefrom);
					companyLicenselist = getDao().executeHqlSelect(hql, params);

					if(companyLicenselist != null && companyLicenselist.size()>0){
						
					}else{
						//获得当前证照类型将要拉到本条目中
						CompanyLicenseDtl companyLicenseDtl = new CompanyLicenseDtl();
						companyLicenseDtl.setCompanyid(customid);
						companyLicenseDtl.setLicensetypeid(licensetypeid);
						companyLicenseDtl.setEntryid(entry.getEntryid());
						companyLicenseDtl.setInputmanid(getErpServerUser().getEmployeeId());
						companyLicenseDtl.setCredate(getDao().getServerSysDate());
						// Records created here are held as TEMPORARY with a saved document status
						// and a CUSTOM source.
						companyLicenseDtl.setUsestatus(ComLicenseDtlUsestatus.TEMPORARY);  //暂存
						companyLicenseDtl.setEotstatus(EOTConstant.EOTSTATUS_SAVED);
						companyLicenseDtl.setComefrom(LicenseComefrom.CUSTOM);
						Long licenseTypeid = dtl.getLicensetypeid();
						LicenseType licenseType = (LicenseType)findByPKWithLock(LicenseType.class, "licensetypeid", licenseTypeid);
						if(ObjectHelper.isNULL(licenseType.getEntryflag()) || licenseType.getEntryflag().equals(0L)){
							// For types shared across entries, the license code and validity dates
							// are copied from any record of the same company, type and allowed
							// sources in any entry.
							hql = "from "+CompanyLicenseDtl.class.getName()+" as dtl where dtl.licensetypeid=:licensetypeid"
									+" and dtl.companyid=:companyid"
									+" and dtl.comefrom in (:comefrom)";
							List oldcompanyLicenselist = getDao().executeHqlSelect(hql, params);
							if(oldcompanyLicenselist != null && oldcompanyLicenselist.size()>0){
								CompanyLicenseDtl oldcompanyLicenseDtl = (CompanyLicenseDtl)oldcompanyLicenselist.get(0);
								companyLicenseDtl.setLicensecode(oldcompanyLicenseDtl.getLicensecode());
								companyLicenseDtl.setValidenddate(oldcompanyLicenseDtl.getValidenddate());
								companyLicenseDtl.setValidondate(oldcompanyLicenseDtl.getValidondate());
							}
						}
						getDao().save(companyLicenseDtl);


					}

				}
			}
		}
		
	}
	
	/**
	 * 根据客户的证照分类及流程查询证照条目List<LicenseClassDtl>, 补充缺少的客户证照记录(生效)
	 * @param customer 客户
	 * @param entry 流程
	 * @throws Exception
	 */
	public void checkCustomerLicenseClass(Customer customer, Entry entry)throws Exception {
		Long gspflag      = customer.getGspflag();
		gspflag = (gspflag == null) ? 0 : gspflag;
		Long licenseclassid    = customer.getLicenseclassid();
		Long customid      = customer.getCustomid();
		
		// Same gate as checkCustomerLicenseClassForHand.
		if (gspflag.equals(0L) && (licenseclassid == null || licenseclassid < 0L)) {
			return;
		}
		if(gspflag.equals(1L) && (licenseclassid == null || licenseclassid < 0L)){
			throw new EOTException("当“GSP管控”为“是”时，“证照管控分类”不能为空.");
		}else{
			List LicenseClassDtllist = getLicenseClassDtllist(licenseclassid,LicenseClassType.CUSTOMER,entry.getEntryid() );
			// 获得当前分类需要维护的证照速查询已经维护过的证照，若没有维护过，则增加速查询此条目的数据
			if (LicenseClassDtllist != null && LicenseClassDtllist.size() > 0) {
				List typeidList = new ArrayList();
				for(int i=0;i<LicenseClassDtllist.size();i++){
					LicenseClassDtl dtl = (LicenseClassDtl)LicenseClassDtllist.get(i);
					Long licensetypeid = dtl.getLicensetypeid();
					typeidList.add(licensetypeid);
					LicenseType licenseType = (LicenseType)getDao().findByPK(LicenseType.class, "licensetypeid", licensetypeid);
					Long validflag = licenseType.getValidflag();

					List goodslicenselist;
					Map<String, Object> params = new HashMap<String, Object>();
					String hql = "from "+CompanyLicenseDtl.class.getName()+" as dtl where dtl.licensetypeid=:licensetypeid"
							+" and dtl.entryid=:entryid "
							+" and dtl.companyid=:companyid"
							+" and dtl.comefrom in (:comefrom)";
					params = new HashMap();
					params.put("licensetypeid", licensetypeid);
					params.put("entryid", entry.getEntryid());
					params.put("companyid", customid);
					List comefrom = new ArrayList();
					comefrom.add(LicenseComefrom.COMPANY);
					comefrom.add(LicenseComefrom.CUSTOM);
					params.put("comefrom", comefrom);
					goodslicenselist = getDao().executeHqlSelect(hql, params);

					if(goodslicenselist != null && goodslicenselist.size()>0){

					}else{
						//获得当前证照类型将要拉到本条目中
						CompanyLicenseDtl companyLicenseDtl = new CompanyLicenseDtl();
						companyLicenseDtl.setCompanyid(customid);
						companyLicenseDtl.setLicensetypeid(licensetypeid);
						companyLicenseDtl.setEntryid(entry.getEntryid());
						companyLicenseDtl.setInputmanid(getErpServerUser().getEmployeeId());
						companyLicenseDtl.setCredate(getDao().getServerSysDate());
						// Unlike the hand-entry variant, the record is created directly with
						// usestatus DO and no data is copied, so only the keys are filled.
						companyLicenseDtl.setUsestatus(ComLicenseDtlUsestatus.DO);
						companyLicenseDtl.setComefrom(LicenseComefrom.CUSTOM);
						companyLicenseDtl.setEotstatus(EOTConstant.EOTSTATUS_SAVED);
						getDao().save(companyLicenseDtl);


					}

				}
			}
		}
		
	}
	
	/**
	 * Customer counterpart of genGoodsFirstOpDtl. Each existing COMPANY or CUSTOM record of every
	 * required type is linked to the operation. A missing type gets a TEMPORARY CUSTOM record,
	 * with data copied across entries for shared types, and that record is linked as well. Every
	 * link line is saved with EOTSTATUS_SAVED.
	 */
	public void genCustomFirstOpDtl(Customer customer, Entry entry, CustomerFirstOp customerFirstOp)throws Exception {
		Long gspflag     = customer.getGspflag();
		gspflag = (gspflag == null) ? 0 : gspflag;
		Long licenseclassid    = customer.getLicenseclassid();
		Long customid    = customer.getCustomid();
		
		// gspflag has already been defaulted, so its null tests are always true and the condition
		// reduces to: flag not 0, or a class id of 0 or more.
		if ((gspflag != null && !gspflag.equals(0L)) || (licenseclassid != null && licenseclassid >= 0L)) {// GSP管控或有证照分类时才处理
			if (gspflag != null && gspflag.equals(1L) && (licenseclassid == null || licenseclassid < 0L)) {
				throw new EOTException("当“GSP管控”为“是”时，“货品证照分类”不能为空.");
			} else {

				List LicenseClassDtllist = getLicenseClassDtllist(licenseclassid, LicenseClassType.CUSTOMER, entry.getEntryid());
				// 获得当前分类需要维护的证照速查询已经维护过的证照，若没有维护过，则增加速查询此条目的数据
				if (LicenseClassDtllist != null && LicenseClassDtllist.size() > 0) {
					for (int i = 0; i < LicenseClassDtllist.size(); i++) {
						LicenseClassDtl dtl = (LicenseClassDtl) LicenseClassDtllist.get(i);
						Long licensetypeid = dtl.getLicensetypeid();
						
						List goodslicenselist;
						Map<String, Object> params = new HashMap<String, Object>();
						String hql = "from "+CompanyLicenseDtl.class.getName()+" as dtl where dtl.licensetypeid=:licensetypeid"
								+" and dtl.entryid=:entryid "
								+" and dtl.companyid=:companyid"
								+" and dtl.comefrom in (:comefrom)";
						params = new HashMap();
						params.put("licensetypeid", licensetypeid);
						params.put("entryid", entry.getEntryid());
						params.put("companyid", customid);
                        List comefrom = new ArrayList();
                        comefrom.add(LicenseComefrom.COMPANY);
                        comefrom.add(LicenseComefrom.CUSTOM);
                        params.put("comefrom", comefrom);
						goodslicenselist = getDao().executeHqlSelect(hql, params);
						// Every matching record becomes its own CustomerFirstOpDtl, so duplicate
						// records of one type give duplicate links.
						if (goodslicenselist != null && goodslicenselist.size() > 0) {

							Iterator it = goodslicenselist.iterator();
							while (it.hasNext()) {
								CompanyLicenseDtl companyLicenseDtl = (CompanyLicenseDtl) it.next();
								CustomerFirstOpDtl customerFirstOpDtl = new CustomerFirstOpDtl();
								customerFirstOpDtl.setLicenseid(companyLicenseDtl.getLicenseid());
								customerFirstOpDtl.setOperationid(customerFirstOp.getOperationid());
								customerFirstOpDtl.setEotstatus(EOTConstant.EOTSTATUS_SAVED);
								getDao().save(customerFirstOpDtl);
							}

						} else {
							// 获得当前证照类型将要拉到本条目中
							CompanyLicenseDtl companyLicenseDtl = new CompanyLicenseDtl();
							companyLicenseDtl.setCompanyid(customid);
							companyLicenseDtl.setLicensetypeid(licensetypeid);
							companyLicenseDtl.setEntryid(entry.getEntryid());
							companyLicenseDtl.setInputmanid(getErpServerUser().getEmployeeId());
							companyLicenseDtl.setCredate(getDao().getServerSysDate());
							companyLicenseDtl.setUsestatus(ComLicenseDtlUsestatus.TEMPORARY);
							companyLicenseDtl.setEotstatus(EOTConstant.EOTSTATUS_SAVED);
							companyLicenseDtl.setComefrom(LicenseComefrom.CUSTOM);

							Long licenseTypeid = dtl.getLicensetypeid();
							LicenseType licenseType = (LicenseType) findByPKWithLock(LicenseType.class, "licensetypeid", licenseTypeid);
							if (ObjectHelper.isNULL(licenseType.getEntryflag()) || licenseType.getEntryflag().equals(0L)) {
								hql = "from "+CompanyLicenseDtl.class.getName()+" as dtl where dtl.licensetypeid=:licensetypeid"
										+" and dtl.companyid=:companyid"
										+" and dtl.comefrom in (:comefrom)";
								List oldcompanyLicenselist = getDao().executeHqlSelect(hql, params);
								if (oldcompanyLicenselist != null && oldcompanyLicenselist.size() > 0) {
									CompanyLicenseDtl oldcompanyLicenseDtl = (CompanyLicenseDtl) oldcompanyLicenselist.get(0);
									companyLicenseDtl.setLicensecode(oldcompanyLicenseDtl.getLicensecode());
									companyLicenseDtl.setValidenddate(oldcompanyLicenseDtl.getValidenddate());
									companyLicenseDtl.setValidondate(oldcompanyLicenseDtl.getValidondate());
								}
							}
							// The record is saved before the link is built, so the link reads the
							// licenseid left after the save.
							getDao().save(companyLicenseDtl);


							CustomerFirstOpDtl customerFirstOpDtl = new CustomerFirstOpDtl();
							customerFirstOpDtl.setLicenseid(companyLicenseDtl.getLicenseid());
							customerFirstOpDtl.setOperationid(customerFirstOp.getOperationid());
							customerFirstOpDtl.setEotstatus(EOTConstant.EOTSTATUS_SAVED);
							getDao().save(customerFirstOpDtl);


						}

					}
				}
			}
		}
    }
	
	/**
	 * 根据供应商的证照分类及流程查询证照条目List<LicenseClassDtl>, 补充缺少的供应商证照记录(生效)
	 * @param supplyer 供应商
	 * @param entry 流程
	 * @throws Exception
	 */
	public void checkSupplyerLicenseClass(Supplyer supplyer, Entry entry)throws Exception {
		Long gspflag      = supplyer.getGspflag();
		// Same gate as the customer methods, but sources are COMPANY and SUPPLY and the subject id
		// is the supplyid.
		gspflag = (gspflag == null) ? 0 : gspflag;
		Long licenseclassid    = supplyer.getLicenseclassid();
		Long supplyid      = supplyer.getSupplyid();
		
		if (gspflag.equals(0L) && (licenseclassid == null || licenseclassid < 0L)) {
			return;
		}
		if(gspflag != null && gspflag.equals(1L) && (licenseclassid == null || licenseclassid < 0L)){
			throw new EOTException("当“GSP管控”为“是”时，“证照管控分类”不能为空.");
		}else{
			List LicenseClassDtllist = getLicenseClassDtllist(licenseclassid,LicenseClassType.SUPLLYER, entry.getEntryid());
			// 获得当前分类需要维护的证照速查询已经维护过的证照，若没有维护过，则增加速查询此条目的数据
			if (LicenseClassDtllist != null && LicenseClassDtllist.size() > 0) {
				List typeidList = new ArrayList();
				for(int i=0;i<LicenseClassDtllist.size();i++){
					LicenseClassDtl dtl = (LicenseClassDtl)LicenseClassDtllist.get(i);
					Long licensetypeid = dtl.getLicensetypeid();
					typeidList.add(licensetypeid);
					LicenseType licenseType = (LicenseType)getDao().findByPK(LicenseType.class, "licensetypeid", licensetypeid);
					Long validflag = licenseType.getValidflag();
					
					List goodslicenselist;
					Map<String, Object> params = new HashMap<String, Object>();
					String hql = "from "+CompanyLicenseDtl.class.getName()+" as dtl where dtl.licensetypeid=:licensetypeid"
							+" and dtl.entryid=:entryid "
							+" and dtl.companyid=:companyid"
							+" and dtl.comefrom in (:comefrom)";
					params = new HashMap();
					params.put("licensetypeid", licensetypeid);
					params.put("entryid", entry.getEntryid());
					params.put("companyid", supplyid);
					// COMPANY is always accepted alongside SUPPLY, so a company-level license
					// covers the supplier's requirement.
					List comefrom = new ArrayList();
                    comefrom.add(LicenseComefrom.COMPANY);
                    comefrom.add(LicenseComefrom.SUPPLY);
                    params.put("comefrom", comefrom);
					goodslicenselist = getDao().executeHqlSelect(hql, params);
					if(goodslicenselist != null && goodslicenselist.size()>0){

					}else{
						//获得当前证照类型将要拉到本条目中
						CompanyLicenseDtl companyLicenseDtl = new CompanyLicenseDtl();
						companyLicenseDtl.setCompanyid(supplyid);
						companyLicenseDtl.setLicensetypeid(licensetypeid);
						companyLicenseDtl.setEntryid(entry.getEntryid());
						companyLicenseDtl.setInputmanid(getErpServerUser().getEmployeeId());
						companyLicenseDtl.setCredate(getDao().getServerSysDate());
						// Created directly as DO with no copied data, matching
						// checkCustomerLicenseClass.
						companyLicenseDtl.setUsestatus(ComLicenseDtlUsestatus.DO); //生效
						companyLicenseDtl.setComefrom(LicenseComefrom.SUPPLY);
						companyLicenseDtl.setEotstatus(EOTConstant.EOTSTATUS_SAVED);
						getDao().save(companyLicenseDtl);


					}

				}
			}
		}
	}
	
	/**
	 * 根据供应商的证照分类及流程查询证照条目List<LicenseClassDtl>, 补充缺少的供应商证照记录(暂存)
	 * @param supplyer 供应商
	 * @param entry 流程
	 * @throws Exception
	 */
	public void checkSupplyerLicenseClassForHand(Supplyer supplyer, Entry entry)throws Exception {
		Long gspflag      = supplyer.getGspflag();
		// Hand-entry supplier variant: missing types get TEMPORARY SUPPLY records, and shared
		// types get code and dates copied from another entry.
		gspflag = (gspflag == null) ? 0 : gspflag;
		Long licenseclassid    = supplyer.getLicenseclassid();
		Long supplyid      = supplyer.getSupplyid();
		
		if (gspflag.equals(0L) && (licenseclassid == null || licenseclassid < 0L)) {
			return;
		}
		if(gspflag.equals(1L) && (licenseclassid == null || licenseclassid < 0L)){
			throw new EOTException("当“GSP管控”为“是”时，“证照管控分类”不能为空.");
		}else{
			List LicenseClassDtllist = getLicenseClassDtllist(licenseclassid,LicenseClassType.SUPLLYER,entry.getEntryid() );
			// 获得当前分类需要维护的证照速查询已经维护过的证照，若没有维护过，则增加速查询此条目的数据
			if (LicenseClassDtllist != null && LicenseClassDtllist.size() > 0) {
				for(int i=0;i<LicenseClassDtllist.size();i++){
					LicenseClassDtl dtl = (LicenseClassDtl)LicenseClassDtllist.get(i);
					Long licensetypeid = dtl.getLicensetypeid();
					
					List companylicenselist;
					Map<String, Object> params = new HashMap<String, Object>();
					String hql = "from "+CompanyLicenseDtl.class.getName()+" as dtl where dtl.licensetypeid=:licensetypeid"
							+" and dtl.entryid=:entryid "
							+" and dtl.companyid=:companyid"
							+" and dtl.comefrom in (:comefrom)";
					params = new HashMap();
					params.put("licensetypeid", licensetypeid);
					params.put("entryid", entry.getEntryid());
					params.put("companyid", supplyid);
					List comefrom = new ArrayList();
					comefrom.add(LicenseComefrom.COMPANY);
					comefrom.add(LicenseComefrom.SUPPLY);
					params.put("comefrom", comefrom);
					companylicenselist = getDao().executeHqlSelect(hql, params);
					if(companylicenselist != null && companylicenselist.size()>0){

					}else{
						//获得当前证照类型将要拉到本条目中
						CompanyLicenseDtl companyLicenseDtl = new CompanyLicenseDtl();
						companyLicenseDtl.setCompanyid(supplyid);
						companyLicenseDtl.setLicensetypeid(licensetypeid);
						companyLicenseDtl.setEntryid(entry.getEntryid());
						companyLicenseDtl.setInputmanid(getErpServerUser().getEmployeeId());
						companyLicenseDtl.setCredate(getDao().getServerSysDate());
						companyLicenseDtl.setUsestatus(ComLicenseDtlUsestatus.TEMPORARY);
						companyLicenseDtl.setComefrom(LicenseComefrom.SUPPLY);
						companyLicenseDtl.setEotstatus(EOTConstant.EOTSTATUS_SAVED);
						Long licenseTypeid = dtl.getLicensetypeid();
						LicenseType licenseType = (LicenseType)findByPKWithLock(LicenseType.class, "licensetypeid", licenseTypeid);
						// entryflag null or 0 marks a type as shared across entries, so data from
						// any earlier entry's record of the type can be reused.
						if(ObjectHelper.isNULL(licenseType.getEntryflag()) || licenseType.getEntryflag().equals(0L)){
							hql = "from "+CompanyLicenseDtl.class.getName()+" as dtl where dtl.licensetypeid=:licensetypeid"
									+" and dtl.companyid=:companyid"
									+" and dtl.comefrom in (:comefrom)";
							List oldcompanyLicenselist = getDao().executeHqlSelect(hql, params);
							if(oldcompanyLicenselist != null && oldcompanyLicenselist.size()>0){
								CompanyLicenseDtl oldcompanyLicenseDtl = (CompanyLicenseDtl)oldcompanyLicenselist.get(0);
								companyLicenseDtl.setLicensecode(oldcompanyLicenseDtl.getLicensecode());
								companyLicenseDtl.setValidenddate(oldcompanyLicenseDtl.getValidenddate());
								companyLicenseDtl.setValidondate(oldcompanyLicenseDtl.getValidondate());
							}
						}
						getDao().save(companyLicenseDtl);


					}

				}
			}
		}
	}
	
	/**
	 * 根据供应商的证照分类及流程查询证照条目List<LicenseClassDtl>, 生成供应商证照记录及供应商首营处理单明细
	 * @param supplyer 供应商
	 * @param entry 流程
	 * @param supplyerFirstOp 供应商首营处理单
	 * @throws Exception
	 */
	public void genSupplyerFirstOpDtl(Supplyer supplyer, Entry entry, SupplyerFirstOp supplyerFirstOp)throws Exception {
		Long gspflag     = supplyer.getGspflag();
		// Supplier counterpart of genCustomFirstOpDtl, with the same early return for flag 0 and
		// no class.
		gspflag = (gspflag == null) ? 0 : gspflag;
		Long licenseclassid    = supplyer.getLicenseclassid();
		Long supplyid    = supplyer.getSupplyid();
		
		if (gspflag.equals(0L) && (licenseclassid == null || licenseclassid < 0L)) {
			return;
		}
		if(gspflag.equals(1L) && (licenseclassid == null || licenseclassid < 0L)){
			throw new EOTException("当“GSP管控”为“是”时，“证照管控分类”不能为空.");
		}else{
			List LicenseClassDtllist = getLicenseClassDtllist(licenseclassid,LicenseClassType.SUPLLYER,entry.getEntryid() );
			// 获得当前分类需要维护的证照速查询已经维护过的证照，若没有维护过，则增加速查询此条目的数据
			if (LicenseClassDtllist != null && LicenseClassDtllist.size() > 0) {
				for(int i=0;i<LicenseClassDtllist.size();i++){
					LicenseClassDtl dtl = (LicenseClassDtl)LicenseClassDtllist.get(i);
					Long licensetypeid = dtl.getLicensetypeid();
					
					List goodslicenselist;
					Map<String, Object> params = new HashMap<String, Object>();
					String hql = "from "+CompanyLicenseDtl.class.getName()+" as dtl where dtl.licensetypeid=:licensetypeid"
							+" and dtl.entryid=:entryid "
							+" and dtl.companyid=:companyid"
							+" and dtl.comefrom in (:comefrom)";
					params = new HashMap();
					params.put("licensetypeid", licensetypeid);
					params.put("entryid", entry.getEntryid());
					params.put("companyid", supplyid);
					List comefrom = new ArrayList();
					comefrom.add(LicenseComefrom.COMPANY);
					comefrom.add(LicenseComefrom.SUPPLY);
					params.put("comefrom", comefrom);
					goodslicenselist = getDao().executeHqlSelect(hql, params);
					// Every existing COMPANY or SUPPLY record of the type in this entry is linked
					// to the supplier operation.
					if(goodslicenselist != null && goodslicenselist.size()>0){
						
						Iterator it = goodslicenselist.iterator();
						while(it.hasNext()){
							CompanyLicenseDtl companyLicenseDtl = (CompanyLicenseDtl)it.next();
							SupplyerFirstOpDtl supplyerFirstOpDtl = new SupplyerFirstOpDtl();
							supplyerFirstOpDtl.setLicenseid(companyLicenseDtl.getLicenseid());
							supplyerFirstOpDtl.setOperationid(supplyerFirstOp.getOperationid());
							supplyerFirstOpDtl.setEotstatus(EOTConstant.EOTSTATUS_SAVED);
							getDao().save(supplyerFirstOpDtl);
						}
						
					}else{
						//获得当前证照类型将要拉到本条目中
						CompanyLicenseDtl companyLicenseDtl = new CompanyLicenseDtl();
						companyLicenseDtl.setCompanyid(supplyid);
						companyLicenseDtl.setLicensetypeid(licensetypeid);
						companyLicenseDtl.setEntryid(entry.getEntryid());
						companyLicenseDtl.setInputmanid(getErpServerUser().getEmployeeId());
						companyLicenseDtl.setCredate(getDao().getServerSysDate());
						companyLicenseDtl.setUsestatus(ComLicenseDtlUsestatus.TEMPORARY);
						companyLicenseDtl.setComefrom(LicenseComefrom.SUPPLY);
						companyLicenseDtl.setEotstatus(EOTConstant.EOTSTATUS_SAVED);

						Long licenseTypeid = dtl.getLicensetypeid();
						LicenseType licenseType = (LicenseType)findByPKWithLock(LicenseType.class, "licensetypeid", licenseTypeid);
						if(ObjectHelper.isNULL(licenseType.getEntryflag()) || licenseType.getEntryflag().equals(0L)){
							hql = "from "+CompanyLicenseDtl.class.getName()+" as dtl where dtl.licensetypeid=:licensetypeid"
									+" and dtl.companyid=:companyid"
									+" and dtl.comefrom in (:comefrom)";
							List oldcompanyLicenselist = getDao().executeHqlSelect(hql, params);
							if(oldcompanyLicenselist != null && oldcompanyLicenselist.size()>0){
								CompanyLicenseDtl oldcompanyLicenseDtl = (CompanyLicenseDtl)oldcompanyLicenselist.get(0);
								companyLicenseDtl.setLicensecode(oldcompanyLicenseDtl.getLicensecode());
								companyLicenseDtl.setValidenddate(oldcompanyLicenseDtl.getValidenddate());
								companyLicenseDtl.setValidondate(oldcompanyLicenseDtl.getValidondate());
							}
						}
						// The supplier record is saved before the link line reads its licenseid.
						getDao().save(companyLicenseDtl);


						SupplyerFirstOpDtl supplyerFirstOpDtl = new SupplyerFirstOpDtl();
						supplyerFirstOpDtl.setLicenseid(companyLicenseDtl.getLicenseid());
						supplyerFirstOpDtl.setOperationid(supplyerFirstOp.getOperationid());
						supplyerFirstOpDtl.setEotstatus(EOTConstant.EOTSTATUS_SAVED);
						getDao().save(supplyerFirstOpDtl);


					}

				}
			}
		}
	}
	
	/**
	 * 根据指定的licenseclassid,datatype（证照分类类型常量）,entryid查询证照分类条目
	 * @param licenseclassid 证照分类id
	 * @param datatype 证照分类类型
	 * @param entryid 流程id
	 * @throws Exception
	 * @return list<证照分类条目>
	 */
	public List<LicenseClassDtl> getLicenseClassDtllist(Long licenseclassid,Long datatype,Long entryid) throws Exception{
		// Joins each class document to its detail lines. The document must match both the id and
		// the data type, so a class id that belongs to another data type yields an empty list.
		// Detail lines are filtered to the given entry.
		String hql = "select dtl from "+LicenseClass.class.getName()+" as doc,"+LicenseClassDtl.class.getName()+" as dtl "
				+" where doc.docid = dtl.docid "
				+" and doc.datatype =:datatype "
				+" and doc.docid=:docid"
				+" and dtl.entryid=:entryid";
		// A null class id is bound as SQL NULL, and equality never matches NULL, so the list comes
		// back empty.
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("docid", licenseclassid);
		params.put("datatype", datatype);
		params.put("entryid", entryid);
		List<LicenseClassDtl> LicenseClassDtllist = getDao().executeHqlSelect(hql, params);
		return LicenseClassDtllist;
		
	}
	
	/**
	 * 校验供应商证照处理单的证照
	 * @param supplyerFirstOp
	 * @throws Exception
	 */
	public void checkSupplyerFirstOpLicense(SupplyerFirstOp supplyerFirstOp) throws Exception{
		Long operationid = supplyerFirstOp.getOperationid();
		// The operation is reloaded by id, so supplyid and entryid come from the stored row and
		// not from the caller's object.
		supplyerFirstOp = (SupplyerFirstOp)getDao().findByPK(SupplyerFirstOp.class, "operationid", operationid);
		// The operation's detail lines are the only licenses considered. Lines that fail the
		// in-use test are left out of the coverage list.
		List<SupplyerFirstOpDtl> supplyerFirstOpDtls = getDao().findByProperty(SupplyerFirstOpDtl.class, "operationid", operationid);
		List<Long> licenseFirstOpList = new ArrayList<Long>();
		if(supplyerFirstOpDtls != null && supplyerFirstOpDtls.size()>0){
			Iterator it = supplyerFirstOpDtls.iterator();
			while(it.hasNext()){
				SupplyerFirstOpDtl supplyerFirstOpDtl = (SupplyerFirstOpDtl)it.next();
				Long licenseid = supplyerFirstOpDtl.getLicenseid();
				// The line is read as a SupplierLicenseDtl for its type, while
				// checkCompanylicenseIsUsed looks up the same licenseid as a CompanyLicenseDtl.
				SupplyerLicenseDtl license = (SupplyerLicenseDtl)getDao().findByPK(SupplyerLicenseDtl.class, "licenseid", licenseid);
				if(!checkCompanylicenseIsUsed(licenseid)){
					continue;
				}
				licenseFirstOpList.add(license.getLicensetypeid());
			}
		}
		//获得供应商当前的证照分类
		Long supplyid = supplyerFirstOp.getSupplyid();
		Supplyer supplyer = (Supplyer)getDao().findByPK(Supplyer.class, "supplyid", supplyid);
		Long licenseclassid = supplyer.getLicenseclassid();
		// Required types come from the supplier's current class under the operation's entry, not
		// from the entry passed when the lines were generated.
		List<LicenseClassDtl> LicenseClassDtllist = this.getLicenseClassDtllist(licenseclassid, LicenseClassType.SUPLLYER, supplyerFirstOp.getEntryid());
		List<Long> LicenseClasstypeidList = new ArrayList<Long>();
		if(LicenseClassDtllist != null && LicenseClassDtllist.size()>0){
			Iterator it = LicenseClassDtllist.iterator();
			while(it.hasNext()){
				LicenseClassDtl licenseClassDtl = (LicenseClassDtl)it.next();
				Long licensetypeid = licenseClassDtl.getLicensetypeid();
				LicenseType licenseType = (LicenseType)getDao().findByPK(LicenseType.class, "licensetypeid", licensetypeid);
				String licensename = licenseType.getLicensename();
				LicenseClasstypeidList.add(licensetypeid);
				// The first required type not covered by an in-use line stops approval and is
				// named. Example: the class requires types A and B, but in-use lines cover only A,
				// so the exception names B.
				if(!licenseFirstOpList.contains(licensetypeid)){
					throw new EOTException("缺少【"+licensename+"】"+",不能通过审批,请检查！");
				}
			}
		}
		//check该供应商所有的证照是否在效期内
		Iterator it = supplyerFirstOpDtls.iterator();
		while(it.hasNext()){
			SupplyerFirstOpDtl supplyerFirstOpDtl = (SupplyerFirstOpDtl)it.next();
			Long licenseid = supplyerFirstOpDtl.getLicenseid();
			CompanyLicenseDtl companyLicense = (CompanyLicenseDtl)getDao().findByPK(CompanyLicenseDtl.class, "licenseid", licenseid);
			LicenseType licenseType = (LicenseType)getDao().findByPK(LicenseType.class, "licensetypeid", companyLicense.getLicensetypeid());
			String licensename = licenseType.getLicensename();
			Long licensetypeid = licenseType.getLicensetypeid();
			// Lines whose type is outside the supplier's class are not validated at all.
			if(!LicenseClasstypeidList.contains(licensetypeid)){//不在分类的证照中，不需要被检测
				continue;
			}
			if(!checkCompanylicenseIsUsed(licenseid)){//证照不支持使用状态
				continue;
			}
			Long checkedflag = supplyerFirstOpDtl.getCheckedflag();
			checkedflag = (checkedflag == null) ? 0 : checkedflag;
			if(!checkedflag.equals(1L)){//未勾选校验时仍继续校验
			}
			// validflag must be set: 1 means the validity window is checked, and any other value
			// means the license flag must be present and non-zero.
			Long validflag = licenseType.getValidflag();//1为需校验有效期
			if(validflag.equals(1L)){
				Date validenddate = companyLicense.getValidenddate();
				// The end date is checked for null explicitly. The start date is formatted without
				// a check, so it must be present too.
				if(validenddate == null){
					throw new EOTException("【"+licensename+"】,证照没有效期！请检查！");
				}
				// The server date arrives already truncated to the day. Formatting and re-parsing
				// the stored dates as yyyy-MM-dd drops their time of day in the default time zone,
				// so all three values are comparable midnights.
				long systime = getDao().getTruncServerSysDate().getTime();
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

				String validondate = sdf.format(companyLicense.getValidondate());
				String validenddatestr = sdf.format(companyLicense.getValidenddate());
				Long ondate = sdf.parse(validondate).getTime();
				Long enddate = sdf.parse(validenddatestr).getTime();
				// Both bounds are inclusive. A license whose end date is today passes, and on the
				// following day it fails.
				if(systime<ondate || systime>enddate){
					throw new EOTException(licensename+"("+companyLicense.getLicenseid()+")"+"不在效期内，不能通过审批,请检查！");
				}
			}else{
				// For licenses without date control, a null or 0 license flag blocks approval.
				Long licenseflag = companyLicense.getLicenseflag();
				if(licenseflag == null || licenseflag.equals(0L)){//不存在的证照不支持使用
					throw new EOTException(licensename+"("+companyLicense.getLicenseid()+")"+"缺失，不能通过审批,请检查！");
				}
			}
						
			//check范围信息
			String goodsbusiscopeids = companyLicense.getGoodsbusiscopeids();
			String goodsclasscopeids = companyLicense.getGoodsclasscopeids();
			checkScopeOrMedicineTypeExists(licenseid, goodsbusiscopeids, goodsclasscopeids , licenseType);
		}
		
	}

	private void checkScopeOrMedicineTypeExists(Long licenseid,
			String goodsbusiscopeids, String goodsclasscopeids, LicenseType licenseType) {
		// The two control flags default to 0 when null, so only an explicit 1 demands the matching
		// scope string. The first missing scope throws, and the range check comes first.
		String licensename = licenseType.getLicensename();
		Long rangeflag = (licenseType.getRangeflag() == null) ? 0 : licenseType.getRangeflag();//1为须维护经营范围
		Long medicinetypecontrol = (licenseType.getMedicinetypecontrol() == null) ? 0 : licenseType.getMedicinetypecontrol();//1为须维护剂型范围
		if(rangeflag.equals(1L)){
			if(ObjectHelper.isNULL(goodsbusiscopeids)){
				throw new EOTException(licensename+"("+licenseid+")"+"为经营范围控制类型证照，经营范围必须设置！");
			}
		}
		if(medicinetypecontrol.equals(1L)){
			if(ObjectHelper.isNULL(goodsclasscopeids)){
				throw new EOTException(licensename+"("+licenseid+")"+"为剂型范围控制类型证照，剂型范围必须设置！");
			}
		}
	}
	
	/**
	 * 校验客户证照处理单的证照
	 * @param customerFirstOp
	 * @throws Exception
	 */
	public void checkCustomerFirstOpLicense(CustomerFirstOp customerFirstOp) throws Exception{
		Long operationid = customerFirstOp.getOperationid();
		// Customer counterpart of checkSupplyerFirstOpLicense: it reloads the operation, gathers
		// the in-use types, requires full class coverage, then validates each line that falls in
		// the class.
		customerFirstOp = (CustomerFirstOp)getDao().findByPK(CustomerFirstOp.class, "operationid", operationid);
		List<CustomerFirstOpDtl> customerFirstOpDtls = getDao().findByProperty(CustomerFirstOpDtl.class, "operationid", operationid);
		List<Long> licenseFirstOpList = new ArrayList<Long>();
		if(customerFirstOpDtls != null && customerFirstOpDtls.size()>0){
			Iterator it = customerFirstOpDtls.iterator();
			while(it.hasNext()){
				CustomerFirstOpDtl customerFirstOpDtl = (CustomerFirstOpDtl)it.next();
				Long licenseid = customerFirstOpDtl.getLicenseid();
				// The record and its type are loaded before the in-use test, so a line pointing at
				// a missing record fails here, not inside the test.
				CompanyLicenseDtl companyLicenseDtl = (CompanyLicenseDtl)getDao().findByPK(CompanyLicenseDtl.class, "licenseid", licenseid);
				LicenseType licenseType = (LicenseType)getDao().findByPK(LicenseType.class, "licensetypeid", companyLicenseDtl.getLicensetypeid());
				String licensename = licenseType.getLicensename();
				Long licensetypeid = licenseType.getLicensetypeid();
				if(!checkCompanylicenseIsUsed(licenseid)){//证照不支持使用状态
					continue;
				}
				licenseFirstOpList.add(licensetypeid);
			}
		}
		//获得客户当前的证照分类
		Long customid = customerFirstOp.getCustomid();
		Customer customer = (Customer)getDao().findByPK(Customer.class, "customid", customid);
		Long licenseclassid = customer.getLicenseclassid();
		List<LicenseClassDtl> LicenseClassDtllist = this.getLicenseClassDtllist(licenseclassid, LicenseClassType.CUSTOMER, customerFirstOp.getEntryid());
		List<Long> LicenseClasstypeidList = new ArrayList<Long>();
		if(LicenseClassDtllist != null && LicenseClassDtllist.size()>0){
			Iterator it = LicenseClassDtllist.iterator();
			while(it.hasNext()){
				LicenseClassDtl licenseClassDtl = (LicenseClassDtl)it.next();
				Long licensetypeid = licenseClassDtl.getLicensetypeid();
				LicenseType licenseType = (LicenseType)getDao().findByPK(LicenseType.class, "licensetypeid", licensetypeid);
				LicenseClasstypeidList.add(licensetypeid);
				String licensename = licenseType.getLicensename();
				if(!licenseFirstOpList.contains(licensetypeid)){
					// Throws on the first required type that has no in-use line, naming that type.
					throw new EOTException("缺少或未启用管控分类所必须的证照：【"+licensename+"】"+",不能通过审批,请检查！");
				}
			}
		}
		//check该客户所有的证照是否在效期内
		Iterator it = customerFirstOpDtls.iterator();
		while(it.hasNext()){
			CustomerFirstOpDtl customerFirstOpDtl = (CustomerFirstOpDtl)it.next();
			Long licenseid = customerFirstOpDtl.getLicenseid();
			CompanyLicenseDtl license = (CompanyLicenseDtl)getDao().findByPK(CompanyLicenseDtl.class, "licenseid", licenseid);
			Long licensetypeid = license.getLicensetypeid();
			LicenseType licenseType = (LicenseType)getDao().findByPK(LicenseType.class, "licensetypeid", licensetypeid);
			String licensename = licenseType.getLicensename();
			// Lines outside the customer's class are skipped before the in-use and date checks.
			if(!LicenseClasstypeidList.contains(licensetypeid)){//不在分类的证照中，不需要被检测
				continue;
			}
			if(!checkCompanylicenseIsUsed(licenseid)){//证照不支持使用状态
				continue;
			}
			Long checkedflag = customerFirstOpDtl.getCheckedflag();
			checkedflag = (checkedflag == null) ? 0 : checkedflag;
			if(!checkedflag.equals(1L)){//未勾选校验时仍继续校验
			}
			
			Long validflag = licenseType.getValidflag();//1为需校验有效期
			if(validflag.equals(1L)){
				Date validenddate = license.getValidenddate();
				if(validenddate == null){
					throw new EOTException("【"+licensename+"】,证照没有效期！请检查！");
				}
				// Same inclusive day-level window as the supplier check, built from a truncated
				// server date and re-parsed stored dates.
				long systime = getDao().getTruncServerSysDate().getTime();
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
				String validondatestr = sdf.format(license.getValidondate());
				String validenddatestr = sdf.format(license.getValidenddate());
				Long ondate = sdf.parse(validondatestr).getTime();
				Long enddate = sdf.parse(validenddatestr).getTime();
				if(systime<ondate || systime>enddate){
					throw new EOTException(licensename+"("+license.getLicenseid()+")"+"不在效期内，不能通过审批,请检查！");
				}
			}else{
				// A license without date control needs a non-null, non-zero licenseflag.
				Long licenseflag = license.getLicenseflag();
				if(licenseflag == null || licenseflag.equals(0L)){//不存在的证照不支持使用
					throw new EOTException(licensename+"("+license.getLicenseid()+")"+"缺失，不能通过审批,请检查！");
				}
			}
			//check范围信息
			String goodsbusiscopeids = license.getGoodsbusiscopeids();
			String goodsclasscopeids = license.getGoodsclasscopeids();
			// Scope requirements are enforced only for lines that passed the class and in-use
			// filters.
			checkScopeOrMedicineTypeExists(licenseid, goodsbusiscopeids, goodsclasscopeids , licenseType);
		}
		
	}
	
	/**
	 * Decides whether a company license counts as present. It counts if its own usestatus equals
	 * DO. For types shared across entries (entryflag 0), it also counts when any record of that
	 * company and type, in any entry and from any source, has usestatus 1. Otherwise it does not
	 * count.
	 */
	public boolean checkCompanylicenseIsUsed(Long licenseid) throws Exception{
		CompanyLicenseDtl companyLicenseDtl = (CompanyLicenseDtl)getDao().findByPK(CompanyLicenseDtl.class, "licenseid", licenseid);
		Long licensetypeid = companyLicenseDtl.getLicensetypeid();
		LicenseType licenseType = (LicenseType)getDao().findByPK(LicenseType.class, "licensetypeid", licensetypeid);
		// An unknown or missing type counts as in use, so such a record is never filtered out.
		if(licensetypeid == null || licenseType == null){
			return true;
		}
		Long entryflag = licenseType.getEntryflag();
		// A null entryflag is read as 0, which turns on the cross-entry fallback.
		entryflag = (entryflag == null) ? 0 : entryflag;
		Long usestatus = companyLicenseDtl.getUsestatus();
		usestatus = (usestatus == null) ? 0 : usestatus;
		if(usestatus.equals(ComLicenseDtlUsestatus.DO)){
			return true;
		}else if(entryflag.equals(0L)){
			//查询该企业同证照类型有无在用证照
			List executeHqlSelect;
			Map<String, Object> params = new HashMap<String, Object>();
			// Example: a TEMPORARY record of a shared type counts when the same company holds an
			// active record of that type from an earlier entry.
			String hql = "  from "+CompanyLicenseDtl.class.getName()+" as o "
					+" where o.usestatus=1 and o.licensetypeid=:licensetypeid "
					+"   and o.companyid=:companyid ";
			params = new HashMap();
			params.put("licensetypeid", licenseType.getLicensetypeid());
			params.put("companyid", companyLicenseDtl.getCompanyid());
			executeHqlSelect = getDao().executeHqlSelect(hql, params);
			if(executeHqlSelect != null && executeHqlSelect.size() > 0){
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Goods counterpart of checkCompanylicenseIsUsed. The record is reloaded by licenseid, so
	 * caller fields other than the id are ignored.
	 */
	public boolean checkGoodslicenseIsUsed(GoodsLicenseDtl goodsLicenseDtl) throws Exception{
		Long licenseid = goodsLicenseDtl.getLicenseid();
		goodsLicenseDtl = (GoodsLicenseDtl)getDao().findByPK(GoodsLicenseDtl.class, "licenseid", licenseid);
		Long licensetypeid = goodsLicenseDtl.getLicensetypeid();
		// A record without a type counts as in use before any type lookup is made.
		if(licensetypeid == null){
			return true;
		}
		LicenseType licenseType = (LicenseType)getDao().findByPK(LicenseType.class, "licensetypeid", licensetypeid);
		Long entryflag = licenseType.getEntryflag();
		entryflag = (entryflag == null) ? 0 : entryflag;
		Long usestatus = goodsLicenseDtl.getUsestatus();
		usestatus = (usestatus == null) ? 0 : usestatus;
		if(usestatus.equals(ComLicenseDtlUsestatus.DO)){
			return true;
		}else if(entryflag.equals(0L)){
			//查询该货品同证照类型有无在用证照
			List executeHqlSelect;
			Map<String, Object> params = new HashMap<String, Object>();
			// The fallback looks for an active record of the same goods and type in any entry.
			String hql = "  from "+GoodsLicenseDtl.class.getName()+" as o "
					+" where o.usestatus=1 and o.licensetypeid=:licensetypeid "
					+"   and o.goodsid=:goodsid ";
			params = new HashMap();
			params.put("licensetypeid", licenseType.getLicensetypeid());
			params.put("goodsid", goodsLicenseDtl.getGoodsid());
			executeHqlSelect = getDao().executeHqlSelect(hql, params);
			if(executeHqlSelect != null && executeHqlSelect.size() > 0){
				return true;
			}
		}
		return false;
	}
	
	/**
	 * 校验货品处理单的证照
	 * @param goodsFirstOp
	 * @throws Exception
	 */
	public void checkGoodsFirstOpLicense(GoodsFirstOp goodsFirstOp) throws Exception{
		Long operationid = goodsFirstOp.getOperationid();
		// The operation is reloaded by id, and its detail lines alone decide which goods licenses
		// count.
		goodsFirstOp = (GoodsFirstOp)getDao().findByPK(GoodsFirstOp.class, "operationid", operationid);
		List<GoodsFirstOpDtl> goodsFirstOpDtls = getDao().findByProperty(GoodsFirstOpDtl.class, "operationid", operationid);
		List<Long> licenseFirstOpList = new ArrayList<Long>();
		if(goodsFirstOpDtls != null && goodsFirstOpDtls.size()>0){
			Iterator it = goodsFirstOpDtls.iterator();
			while(it.hasNext()){
				GoodsFirstOpDtl goodsFirstOpDtl = (GoodsFirstOpDtl)it.next();
				Long licenseid = goodsFirstOpDtl.getLicenseid();
				GoodsLicenseDtl goodsLicenseDtl = (GoodsLicenseDtl)getDao().findByPK(GoodsLicenseDtl.class, "licenseid", licenseid);
				Long licensetypeid = goodsLicenseDtl.getLicensetypeid();
				if(!checkGoodslicenseIsUsed(goodsLicenseDtl)){//证照不支持使用状态
					continue;
				}
				licenseFirstOpList.add(licensetypeid);
			}
		}
		//获得货品当前的证照分类
		Long goodsid = goodsFirstOp.getGoodsid();
		Goods goods = (Goods)getDao().findByPK(Goods.class, "goodsid", goodsid);
		Long licenseclassid = goods.getLicenseclassid();
		// A goods with no class cannot pass, because without a class there are no required types
		// to check against.
		if(licenseclassid == null){
			throw new EOTException("货品证照分类为空，请检查！");
		}
		List<LicenseClassDtl> LicenseClassDtllist = this.getLicenseClassDtllist(licenseclassid, LicenseClassType.GOODS, goodsFirstOp.getEntryid());
		List<Long> LicenseClasstypeidList = new ArrayList<Long>();
		if(LicenseClassDtllist != null && LicenseClassDtllist.size()>0){
			Iterator it = LicenseClassDtllist.iterator();
			while(it.hasNext()){
				LicenseClassDtl licenseClassDtl = (LicenseClassDtl)it.next();
				Long licensetypeid = licenseClassDtl.getLicensetypeid();
				LicenseType licenseType = (LicenseType)getDao().findByPK(LicenseType.class, "licensetypeid", licensetypeid);
				String licensename = licenseType.getLicensename();
				LicenseClasstypeidList.add(licensetypeid);
				// Each required type must appear among the in-use lines, or approval stops and
				// names the type.
				if(!licenseFirstOpList.contains(licensetypeid)){
					throw new EOTException("缺少或未启用管控分类所必须的证照：【"+licensename+"】"+",不能通过审批,请检查！");
				}
			}
		}
		//check该货品所有的证照是否在效期内
		List<Long> licensetypeIdList = new ArrayList<Long>();
		Iterator it = goodsFirstOpDtls.iterator();
		while(it.hasNext()){
			GoodsFirstOpDtl goodsFirstOpDtl = (GoodsFirstOpDtl)it.next();
			Long licenseid = goodsFirstOpDtl.getLicenseid();
			GoodsLicenseDtl goodsLicenseDtl = (GoodsLicenseDtl)getDao().findByPK(GoodsLicenseDtl.class, "licenseid", licenseid);
			// Lines whose license or type row is missing are skipped silently here.
			if(goodsLicenseDtl == null){
				continue;
			}
			Long licensetypeid = goodsLicenseDtl.getLicensetypeid();
			LicenseType licenseType = (LicenseType)getDao().findByPK(LicenseType.class, "licensetypeid", licensetypeid);
			if(licenseType == null) {
				continue;
			}
			String licensename = licenseType.getLicensename();
			if(!LicenseClasstypeidList.contains(licensetypeid)){//不在分类的证照中，不需要被检测
				continue;
			}
			if(!checkGoodslicenseIsUsed(goodsLicenseDtl)){//证照不支持使用状态
				continue;
			}
			Long checkedflag = goodsFirstOpDtl.getCheckedflag();
			checkedflag = (checkedflag == null) ? 0 : checkedflag;
			// Goods lines are checked only against the validity window. There is no license flag
			// branch for types without date control.
			if(!checkedflag.equals(1L)){//未勾选校验时仍继续校验
			}
			Long validflag = licenseType.getValidflag();//1为需校验有效期
			if(validflag.equals(1L)){
				Date validenddate = goodsLicenseDtl.getValidenddate();
				if(validenddate == null){
					throw new EOTException("【"+licensename+"】,证照没有效期！请检查！");
				}
				long systime = getDao().getTruncServerSysDate().getTime();
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
				String validondatestr = sdf.format(goodsLicenseDtl.getValidondate());
				String validenddatestr = sdf.format(validenddate);
				Long ondate = sdf.parse(validondatestr).getTime();
				Long enddate = sdf.parse(validenddatestr).getTime();
				// The window is inclusive at both ends and works on whole days.
				if(systime<ondate || systime>enddate){
					throw new EOTException(licensename+"("+goodsLicenseDtl.getLicenseid()+")"+"不在效期内，不能通过审批,请检查！");
				}
			}
			// Only types that passed every check are collected for the product-license step.
			licensetypeIdList.add(licensetypeid);
		}
		
		// The collected type ids are passed on only when the server cache's systemType is the
		// string "1".
		if(EOTCacheOnServer.systemType != null && EOTCacheOnServer.systemType.equals("1")){
			checkGoodsProductLicenseExists(licensetypeIdList);
		}
		
	}
	
	/**生产类证照(类型65、58、92)存在性检查,当前不做拦截*/
	public void checkGoodsProductLicenseExists(List<Long> licensetypeIdList){
		if(!licensetypeIdList.contains(65L) && !licensetypeIdList.contains(58L) && licensetypeIdList.size()>0 && !licensetypeIdList.contains(92L)){
		}
		
	}
	
	/**
	 * 校验货品证照
	 * @param goods 货品
	 * @param entry 流程
	 * @throws Exception
	 */
	public void checkGoodsLicense(Goods goods,Entry entry) throws Exception{
		try{
			// Validates all of a goods' records for one entry, with no operation involved. The
			// entity is named by its short HQL name here.
			String hql = "from GoodsLicenseDtl as license where license.goodsid=:goodsid  and license.entryid=:entryid";
			Map<String, Object> params = new HashMap<String, Object>();
			params.put("goodsid", goods.getGoodsid());
			params.put("entryid", entry.getEntryid());
			List<GoodsLicenseDtl> goodsLicenseInfoList = getDao().executeHqlSelect(hql, params);
			List<Long> goodslicenseTypeList = new ArrayList<Long>();
			if(goodsLicenseInfoList != null && goodsLicenseInfoList.size()>0){
				Iterator it = goodsLicenseInfoList.iterator();
				while(it.hasNext()){
					GoodsLicenseDtl goodsLicenseDtl = (GoodsLicenseDtl)it.next();
					Long licensetypeid = goodsLicenseDtl.getLicensetypeid();
					// Records that fail the in-use test are left out of the coverage list but can
					// still be date-checked below.
					if(!checkGoodslicenseIsUsed(goodsLicenseDtl)){//证照不支持使用状态
						continue;
					}
					goodslicenseTypeList.add(licensetypeid);
				}
			}

			//获得货品当前的证照分类
			Long licenseclassid = goods.getLicenseclassid();
			// The class is looked up by id, and a missing class row stops the check before any
			// records are validated.
			LicenseClass licenseClass = (LicenseClass)getDao().findByPK(LicenseClass.class, "docid", licenseclassid);
			if(licenseClass == null){
				throw new EOTException("货品证照分类为空，请检查！");
			}
			List<LicenseClassDtl> LicenseClassDtllist = this.getLicenseClassDtllist(licenseclassid, LicenseClassType.GOODS, entry.getEntryid());
			List<Long> licenseClasstypeidList = new ArrayList<Long>();
			if(LicenseClassDtllist != null && LicenseClassDtllist.size()>0){
				Iterator it = LicenseClassDtllist.iterator();
				while(it.hasNext()){
					LicenseClassDtl licenseClassDtl = (LicenseClassDtl)it.next();
					Long licensetypeid = licenseClassDtl.getLicensetypeid();
					LicenseType licenseType = (LicenseType)getDao().findByPK(LicenseType.class, "licensetypeid", licensetypeid);
					String licensename = licenseType.getLicensename();
					licenseClasstypeidList.add(licensetypeid);
				}
			}
			//check该货品所有的证照是否在效期内
			List<Long> licensetypeIdList = new ArrayList<Long>();
			// A null record list throws a NullPointerException here, which the catch block below
			// turns into the generic failure.
			Iterator it = goodsLicenseInfoList.iterator();
			while(it.hasNext()){
				GoodsLicenseDtl goodsLicenseDtl = (GoodsLicenseDtl)it.next();
				Long licensetypeid = goodsLicenseDtl.getLicensetypeid();
				LicenseType licenseType = (LicenseType)getDao().findByPK(LicenseType.class, "licensetypeid", licensetypeid);
				if(licenseType == null) {
					continue;
				}
				String licensename = licenseType.getLicensename();
				// Only records whose type belongs to the class are date-checked or flag-checked.
				if(!licenseClasstypeidList.contains(licensetypeid)){//不在分类的证照中，不需要被检测
					continue;
				}
				Long validflag = licenseType.getValidflag();//1为需校验有效期
				if(validflag.equals(1L)){
					Date validenddate = goodsLicenseDtl.getValidenddate();
					if(validenddate == null){
						throw new EOTException("【"+licensename+"】,证照没有效期！请检查！");
					}
					long systime = getDao().getTruncServerSysDate().getTime();
					SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
					String validondatestr = sdf.format(goodsLicenseDtl.getValidondate());
					String validenddatestr = sdf.format(validenddate);
					Long ondate = sdf.parse(validondatestr).getTime();
					Long enddate = sdf.parse(validenddatestr).getTime();
					if(systime<ondate || systime>enddate){
						// Because validity is checked before coverage, an expired license is
						// reported ahead of a missing one.
						throw new EOTException(licensename+"("+goodsLicenseDtl.getLicenseid()+")"+"不在效期内，不能执行该操作,请检查！");
					}
				}else{
					Long licenseflag = goodsLicenseDtl.getLicenseflag();
					if(licenseflag == null || licenseflag.equals(0L)){//不存在的证照不支持使用
						throw new EOTException(licensename+"("+goodsLicenseDtl.getLicenseid()+")"+"缺失，不能通过审批,请检查！");
					}
				}
				licensetypeIdList.add(licensetypeid);
			}
				if(LicenseClassDtllist != null && LicenseClassDtllist.size()>0){
					Iterator it2 = LicenseClassDtllist.iterator();
					while(it2.hasNext()){
						LicenseClassDtl licenseClassDtl = (LicenseClassDtl)it2.next();
						Long licensetypeid = licenseClassDtl.getLicensetypeid();
						LicenseType licenseType = (LicenseType)getDao().findByPK(LicenseType.class, "licensetypeid", licensetypeid);
						String licensename = licenseType.getLicensename();
						licenseClasstypeidList.add(licensetypeid);
						// Coverage is judged against the in-use types gathered first, so a record
						// that exists but is not in use counts as missing.
						if(!goodslicenseTypeList.contains(licensetypeid)){
							throw new EOTException("缺少或未启用管控分类所必须的证照：【"+licensename+"】"+",不能执行该操作,请检查！");
						}
					}
				}
		}catch(Exception e){
			// EOTException passes through unchanged. Any other exception is printed and replaced
			// with a generic EOTException, so callers only ever receive EOTException.
			if(e instanceof EOTException){
				throw e;
			}
			e.printStackTrace();
			throw new EOTException("检查证照完整性失败！");
		}
		
	}


	/**
	 * 检验证照完整性
	 * @param companyid
	 * @param entryid
	 * @param type
	 * @throws Exception
	 */
	public void checkCompanyLicense(Long companyid, Long entryid,
			String type) throws Exception {
		//供应商,客户
		String hql = "from CompanyLicenseDtl as license where license.companyid=:companyid  and license.entryid=:entryid and license.comefrom in (:comefrom)";
		// Checks all of a company's licenses in one entry, for a supplier, a customer or either
		// role.
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("companyid", companyid);
		params.put("entryid", entryid);
		List comefrom = new ArrayList();
		comefrom.add(LicenseComefrom.COMPANY);
		// The supplier literal adds the SUPPLY source and the customer literal adds CUSTOM. Any
		// other type accepts both, on top of COMPANY.
		if(type.equals("供应商")){
		    comefrom.add(LicenseComefrom.SUPPLY);
        }else if(type.equals("客户")){
			comefrom.add(LicenseComefrom.CUSTOM);
        }else{
            comefrom.add(LicenseComefrom.SUPPLY);
            comefrom.add(LicenseComefrom.CUSTOM);
        }
		params.put("comefrom", comefrom);
		List<CompanyLicenseDtl> companyLicenseDtlList = (List<CompanyLicenseDtl>) getDao().executeHqlSelect(hql, params);
		List<Long> companylicenseTypeList = new ArrayList<Long>();
		if(companyLicenseDtlList != null && companyLicenseDtlList.size()>0){
			Iterator it = companyLicenseDtlList.iterator();
			while(it.hasNext()){
				CompanyLicenseDtl companyLicenseDtl = (CompanyLicenseDtl)it.next();
				Long licensetypeid = companyLicenseDtl.getLicensetypeid();
						// Records that fail the in-use test do not count toward coverage.
						if(!checkCompanylicenseIsUsed(companyLicenseDtl.getLicenseid())){//证照不支持使用状态
					continue;
				}
				companylicenseTypeList.add(licensetypeid);
			}
		}

		// Only the customer and supplier literals load a class. Any other type leaves the id null
		// and ends in the empty-class exception, after the in-use scan has already run.
		Long licenseclassid = null;
		Long datetype = null;
		//获得当前的证照分类
		if(type.equals("客户")){
			Customer customer = (Customer) getDao().findByPK(Customer.class, "customid", companyid);
			licenseclassid = customer.getLicenseclassid();
			datetype = LicenseClassType.CUSTOMER;
		}else if(type.equals("供应商")){
			Supplyer supplyer = (Supplyer)getDao().findByPK(Supplyer.class, "supplyid", companyid);
			licenseclassid = supplyer.getLicenseclassid();
			datetype = LicenseClassType.SUPLLYER;
		}
		if(licenseclassid == null){
			throw new EOTException(type+"证照分类为空，请检查！");
		}

		// The class lines for the chosen data type and the given entry give the required type ids.
		List<LicenseClassDtl> licenseClassDtllist = this.getLicenseClassDtllist(licenseclassid, datetype, entryid);
		List<Long> LicenseClasstypeidList = new ArrayList<Long>();
		if(licenseClassDtllist != null && licenseClassDtllist.size()>0){
			Iterator it = licenseClassDtllist.iterator();
			while(it.hasNext()){
				LicenseClassDtl licenseClassDtl = (LicenseClassDtl)it.next();
				Long licensetypeid = licenseClassDtl.getLicensetypeid();
				LicenseClasstypeidList.add(licensetypeid);
			}
		}
		//check是否在效期内
		Iterator it = companyLicenseDtlList.iterator();
		while(it.hasNext()){
			CompanyLicenseDtl companyLicenseDtl = (CompanyLicenseDtl)it.next();
			Long licensetypeid = companyLicenseDtl.getLicensetypeid();
			LicenseType licenseType = (LicenseType)getDao().findByPK(LicenseType.class, "licensetypeid", licensetypeid);
			if(licenseType == null) {
				continue;
			}
			String licensename = licenseType.getLicensename();
			Long validflag = licenseType.getValidflag();//1为需校验有效期
			if(validflag.equals(1L)){
				Date validenddate = companyLicenseDtl.getValidenddate();
				if(validenddate == null){
					throw new EOTException("【"+licensename+"】,证照没有效期！请检查！");
				}
				// Inclusive day-level window, the same as in the other checks.
				long systime = getDao().getTruncServerSysDate().getTime();
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
				String validondate = sdf.format(companyLicenseDtl.getValidondate());
                String validenddatestr = sdf.format(companyLicenseDtl.getValidenddate());
				Long ondate = sdf.parse(validondate).getTime();
				Long enddate = sdf.parse(validenddatestr).getTime();
				if(systime<ondate || systime>enddate){
					throw new EOTException(licensename+"("+companyLicenseDtl.getLicenseid()+")"+"不在效期内，不能执行该操作,请检查！");
				}
			}else{
				Long licenseflag = companyLicenseDtl.getLicenseflag();
				if(licenseflag == null || licenseflag.equals(0L)){//不存在的证照不支持使用
					throw new EOTException(licensename+"("+companyLicenseDtl.getLicenseid()+")"+"缺失，不能通过审批,请检查！");
				}
			}
			//check范围信息
            Long licenseid = companyLicenseDtl.getLicenseid();
			String goodsbusiscopeids = companyLicenseDtl.getGoodsbusiscopeids();
			String goodsclasscopeids = companyLicenseDtl.getGoodsclasscopeids();
			// Scope requirements apply to every record that passed the date or flag test.
			checkScopeOrMedicineTypeExists(licenseid, goodsbusiscopeids, goodsclasscopeids , licenseType);
		}
		// Coverage is checked last. A required line whose type row is missing is skipped instead
		// of reported.
		if(licenseClassDtllist != null && licenseClassDtllist.size()>0){
			Iterator it2 = licenseClassDtllist.iterator();
			while(it2.hasNext()){
				LicenseClassDtl licenseClassDtl = (LicenseClassDtl)it2.next();
				Long licensetypeid = licenseClassDtl.getLicensetypeid();
				LicenseType licenseType = (LicenseType)getDao().findByPK(LicenseType.class, "licensetypeid", licensetypeid);
				if(licenseType == null) {
					continue;
				}
				String licensename = licenseType.getLicensename();
				// A required type with no in-use record blocks the operation, and the exception
				// names the type.
				if(!companylicenseTypeList.contains(licensetypeid)){
					throw new EOTException("缺少或未启用管控分类所必须的证照：【"+licensename+"】"+",不能执行该操作,请检查！");
				}
			}
		}

		
	}

}
