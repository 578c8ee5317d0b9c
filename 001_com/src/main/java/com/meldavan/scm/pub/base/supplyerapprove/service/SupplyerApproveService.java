/*
 * Applies a supplier approval decision. It works out the result and memo from request or workflow
 * parameters, then locks and updates the approval record. On a pass it copies the pending
 * SupplyerModify snapshot into the Supplyer row, mirrors name and code fields into the matching
 * Company row, and does the same for the Factory row when the company is a producer. A pass also
 * creates or refreshes the supplier's delivery address, sends company and address data through the
 * inherited PubService calls, and re-enables entry usage when the change text contains gspflag=0.
 * Every pending SupplyerModify row tied to the approval gets the final status, pass or not. All
 * methods run in the class-level Spring transaction.
 */
package com.meldavan.scm.pub.base.supplyerapprove.service;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.common.city.domain.City;
import com.meldavan.platform.common.country.domain.Country;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.platform.util.pinyin.EOTPinyinHelper;
import com.meldavan.scm.gsp.base.licenseclass.domain.LicenseClass;
import com.meldavan.scm.pub.base.company.domain.Company;
import com.meldavan.scm.pub.base.entrysupplyer.domain.EntrySupplyer;
import com.meldavan.scm.pub.base.factory.domain.Factory;
import com.meldavan.scm.pub.base.formoney.domain.ForMoney;
import com.meldavan.scm.pub.base.supplyer.domain.Supplyer;
import com.meldavan.scm.pub.base.supplyer.domain.SupplyerTrPos;
import com.meldavan.scm.pub.base.supplyerapprove.domain.SupplyerApprove;
import com.meldavan.scm.pub.base.supplyermodify.domain.SupplyerModify;
import com.meldavan.scm.pub.constant.IGspConsts;
import com.meldavan.scm.pub.service.PubService;
import com.meldavan.scm.pub.util.info.GspModifyInfo;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 供应商审批的业务逻辑类
 */
@Service("supplyerApproveService")
@Transactional
public class SupplyerApproveService extends PubService {
    /**
     * Records failures from approve and from the reflective field updates before the exception is
     * rethrown.
     */
    Logger logger = Logger.getLogger(SupplyerApproveService.class);

    /**
     * Injected by the qualified setter below and returned by getDao; every lookup, lock and update
     * in this class goes through it.
     */
    private EOTDao dao;

    /**
     * Overrides the PubService accessor so it returns the supplier-approval DAO injected here.
     */
    @Override
    public EOTDao getDao() {
        return dao;
    }

    /**
     * Setter injection picks the bean named supplyerApproveDao rather than any EOTDao by type.
     */
    @Autowired
    @Qualifier("supplyerApproveDao")
    public void setDao(EOTDao dao) {
        this.dao = dao;
    }

    /**
     * Map-based entry point. It fills in a missing result and memo from the workflow keys, then
     * delegates to the typed overload and discards the entity that overload returns.
     */
    public void approve(EOTEntity entity, Map params) throws Exception {
        String approveType = (String) params.get("approveType");//审批类型
        // If present, this value must already be a Long; a String under approveResult would fail
        // this cast before any defaulting happens.
        Long approveResult = (Long) params.get("approveResult");
        //审批意见
        String approveMemo = (String) params.get("approveMemo");
        // Fallback order is approveResult, then wf_appresult, then pass. wf_appresult is read
        // through toString, so "1" and 1 both map to 2L and any other number maps to 4L. A
        // non-numeric value throws NumberFormatException, and with neither key present the result
        // defaults to 2L.
        if (approveResult == null) {
            Object obj = params.get("wf_appresult");
            if (!ObjectHelper.isNULL(obj)) {
                Long wfAppresult = Long.valueOf(obj.toString());
                approveResult = wfAppresult.equals(1L) ? 2L : 4L;
            } else {
                approveResult = 2L;
            }
        }
        if (approveType == null) {
            approveType = "2";
        }
        // This guarantees the memo reaching the overload is never null: it uses wf_appmemo when
        // that is present and otherwise an empty string.
        if (approveMemo == null) {
            Object obj = params.get("wf_appmemo");//审批记录中的意见
            if (!ObjectHelper.isNULL(obj)) {
                approveMemo = obj.toString();
            } else {
                approveMemo = "";
            }
        }
        this.approve(approveResult, approveMemo, entity);
    }

    /**
     * Only approveid is taken from the passed entity; the record is reloaded and every other field
     * it carries is ignored. approveResult must be non-null, or the equals call throws, and that
     * exception is wrapped like any other failure.
     */
    public EOTEntity approve(Long approveResult, String approveMemo, EOTEntity entity) throws Exception {
        try {
            SupplyerApprove supplyerApprove = (SupplyerApprove) entity;

            //批量审批时,页面只传递审批清单ID
            Long approveid = supplyerApprove.getApproveid();
            // Reloads through the locking lookup before changing anything. A missing record raises
            // the not-found EOTException inside the try, so it is wrapped again at the catch.
            supplyerApprove = (SupplyerApprove) dao.findByPKWithLock(SupplyerApprove.class, "approveid", approveid);
            if (ObjectHelper.isNULL(supplyerApprove)) {
                throw new EOTException("没有找到ID为" + approveid + "的待审批单据！");
            }

            // Replaces the incoming code with a status constant: 2 becomes APPROVE_STATUS_PASS and
            // anything else becomes NO_PASS. For example, wf_appresult 1 gives 2 and then PASS,
            // while 0 gives 4 and then NO_PASS. From here the variable holds the constant, and the
            // modify rows get that same value.
            approveResult = approveResult.equals(2L) ? IGspConsts.APPROVE_STATUS_PASS : IGspConsts.APPROVE_STATUS_NO_PASS;

            supplyerApprove.setApprovestatus(approveResult);
            supplyerApprove.setApprovememo(approveMemo);
            // The approver comes from the current server user, and the date comes from
            // dao.getServerSysDate rather than the JVM clock.
            supplyerApprove.setApprovemanid(getErpServerUser().getEmployeeId());
            supplyerApprove.setApproveMan(getErpServerUser());
            supplyerApprove.setApprovedate(dao.getServerSysDate());

            //更新供应商审批
            dao.update(supplyerApprove);

            //审批完成后更新供商信息

            String modifyobj = "";
            // The supplier id comes from the reloaded approval record, not from the caller's
            // entity.
            Long supplyid = supplyerApprove.getSupplyid();
            //供应商待修改信息
            List<SupplyerModify> supplyerModifyList = dao.findByProperty(SupplyerModify.class, "approveid", supplyerApprove.getApproveid());

            // Base data, the company send and the entry re-enable happen only on a pass. A
            // rejection leaves the Supplyer untouched and only marks the modify rows further down.
            if (IGspConsts.APPROVE_STATUS_PASS.equals(approveResult)) {
                //审批通过后更新供应商的基础信息
                updateSupplyerBaseData(supplyerModifyList, supplyerApprove);

                //发送客商信息到WMS
                sendCompanyToWms(supplyid, 2L);

                // Only the first modify row's modifyobj is inspected. With no rows, modifyobj
                // stays "", indexOf returns -1 and the entry re-enable is skipped.
                if (!ObjectHelper.isNULL(supplyerModifyList)) {
                    SupplyerModify supplyerModify = supplyerModifyList.get(0);
                    modifyobj = supplyerModify.getModifyobj();
                }

                //判断是什么时的审批
                int gspFlagIndex = modifyobj.toLowerCase().indexOf("gspflag=0");
                // The text is lowercased first, so "GspFlag=0" anywhere in modifyobj matches as
                // well.
                if (gspFlagIndex >= 0) {
                    //更新该供商的使用状态
                    List<EntrySupplyer> entrySupplyerList = dao.findByProperty(EntrySupplyer.class, "supplyid", supplyid);
                    if (!ObjectHelper.isNULL(entrySupplyerList)) {
                        for (EntrySupplyer entrySupplyer : entrySupplyerList) {
                            entrySupplyer.setGspusestatus(1L);
                            dao.update(entrySupplyer);
                        }
                    }
                }
            }

            // Runs for both outcomes, so each modify row ends up holding the PASS or NO_PASS
            // constant computed above.
            if (!ObjectHelper.isNULL(supplyerModifyList)) {
                for (SupplyerModify supplyerModify : supplyerModifyList) {
                    supplyerModify.setApproveflag(approveResult);
                    dao.update(supplyerModify);
                }
            }
            return supplyerApprove;
        } catch (Exception e) {
            // Every exception, including the not-found EOTException raised above, is logged and
            // rethrown wrapped in a new EOTException.
            logger.error("审批失败", e);
            e.printStackTrace();
            throw new EOTException(e);
        }
    }

    /**
     * 审批通过后更新原对应表信息
     *
     * @param supplyerApproveInfo 供应商审批单
     */
    private void updateSupplyerBaseData(List<SupplyerModify> supplyerModifyList, SupplyerApprove supplyerApproveInfo) throws Exception {
        //更新供应商信息
        updateSupplyerInfo_new(supplyerApproveInfo, "pub");
        //更新供商使用情况
        updateSupplyerInfo_new(supplyerApproveInfo, "entry");
    }

    /**
     * flag selects the work: "pub" rewrites the Supplyer and syncs Company, Factory and address,
     * while "entry" touches the current entry's EntrySupplyer row. Any other value does nothing.
     */
    private void updateSupplyerInfo_new(SupplyerApprove supplyerApproveInfo, String flag) throws Exception {
        Long supplyid = supplyerApproveInfo.getSupplyid();
        if ("pub".equals(flag)) {
            // The supplier must exist. It is fetched before the snapshot check, and a null here
            // would fail at the first setter below.
            Supplyer supplyer = (Supplyer) dao.findByPKWithLock(Supplyer.class, "supplyid", supplyid);
            Long modifysupplypkid = supplyerApproveInfo.getModifysupplypkid();
            // With no snapshot id the method returns early, so the Company, Factory and address
            // updates are skipped as well.
            if (ObjectHelper.isNULL(modifysupplypkid)) {
                return;
            }

            // The snapshot's values overwrite the supplier field by field, nulls included, so a
            // null in the snapshot clears the matching supplier field.
            SupplyerModify supplyerModify = (SupplyerModify) dao.findByPK(SupplyerModify.class, "pkid", modifysupplypkid);
            supplyer.setSupplyname(supplyerModify.getSupplyname());
            supplyer.setSupplyopcode(supplyerModify.getSupplyopcode());
            supplyer.setSupplypinyin(supplyerModify.getSupplypinyin());
            supplyer.setGspflag(supplyerModify.getGspflag());
            supplyer.setLicenseClass(supplyerModify.getLicenseClass());
            supplyer.setLicenseclassid(supplyerModify.getLicenseclassid());
            supplyer.setCorpcode(supplyerModify.getCorpcode());
            supplyer.setTaxnumber(supplyerModify.getTaxnumber());
            supplyer.setZone(supplyerModify.getZone());
            supplyer.setLegalperson(supplyerModify.getLegalperson());
            supplyer.setMedicode(supplyerModify.getMedicode());
            supplyer.setRegistadd(supplyerModify.getRegistadd());
            supplyer.setImportflag(supplyerModify.getImportflag());
            supplyer.setAddress(supplyerModify.getAddress());
            supplyer.setCity(supplyerModify.getCity());
            supplyer.setCityid(supplyerModify.getCityid());
            supplyer.setCountry(supplyerModify.getCountry());
            supplyer.setCountryid(supplyerModify.getCountryid());
            supplyer.setForMoney(supplyerModify.getForMoney());
            supplyer.setFmid(supplyerModify.getFmid());
            supplyer.setInitflag(supplyerModify.getInitflag());
            supplyer.setGspcategoryid(supplyerModify.getGspcategoryid());
            supplyer.setComperson(supplyerModify.getComperson());
            supplyer.setQuaperson(supplyerModify.getQuaperson());

            // saveSupplyerTrPos reads the address from this same object, so it sees the value just
            // copied from the snapshot.
            dao.update(supplyer);
            // 保存供应商的默认地址
            saveSupplyerTrPos(supplyer);
            //同步更新企业信息
            Company company = (Company) dao.findByPKWithLock(Company.class, "companyid", supplyer.getSupplyid());
            if (!ObjectHelper.isNULL(company)) {
                company.setCompanyname(supplyer.getSupplyname());
                company.setCompanyopcode(supplyer.getSupplyopcode());
                company.setCompanypinyin(supplyer.getSupplypinyin());
                company.setCompanymemo(supplyer.getSupplymemo());
                company.setCorpcode(supplyer.getCorpcode());
                dao.update(company);
            }
            // Defaults to 0 when there is no company or its factflag is null. Only the value 1
            // triggers the Factory sync.
            Long factflag = ObjectHelper.isNULL(company) || company.getFactflag() == null ? 0L : company.getFactflag();
            //更新供应商生产信息
            if (factflag.equals(1L)) {
                // The Factory row shares the supplier id as factoryid; if it is absent, nothing is
                // written.
                Factory factory = (Factory) dao.findByPKWithLock(Factory.class, "factoryid", supplyer.getSupplyid());
                if (!ObjectHelper.isNULL(factory)) {
                    factory.setFactoryname(supplyer.getSupplyname());
                    factory.setFactoryopcode(supplyer.getSupplyopcode());
                    factory.setFactorypinyin(supplyer.getSupplypinyin());
                    factory.setMemo(supplyer.getSupplymemo());
                    factory.setCorpcode(supplyer.getCorpcode());
                    dao.update(factory);
                }
            }
        } else if ("entry".equals(flag)) {
            // Restricts the match to the current server entry and this supplier, so rows for other
            // entries are not touched here.
            String hql = " from " + EntrySupplyer.class.getName() + " as o where o.entryid=:entryid and o.supplyid=:supplyid";
            Map<String, Object> params = new HashMap<>();
            params.put("entryid", this.getErpServerEntry().getEntryid());
            params.put("supplyid", supplyid);
            List<EntrySupplyer> entrySupplyerList = dao.executeHqlSelect(hql, params);
            if (!ObjectHelper.isNULL(entrySupplyerList)) {
                // Only the first matching row is updated. It is saved with the same supplyid it
                // was queried by.
                EntrySupplyer entrySupplyer = entrySupplyerList.get(0);
                entrySupplyer.setSupplyid(supplyid);
                dao.update(entrySupplyer);
            }
        }
    }

    /**
     * 更新供应商基础信息和使用情况信息
     *
     * @param flag pub/entry
     */
    private void updateSupplyerInfo(List<GspModifyInfo> modifyInfoList, SupplyerApprove supplyerApproveInfo, String flag) throws Exception {
        // Applies GspModifyInfo element/value pairs to the Supplyer ("pub") or the current entry's
        // EntrySupplyer ("entry") by reflection. For "pub" it then syncs Company and, for
        // producers, Factory. An empty list or missing supplyid returns with no change.
        if (ObjectHelper.isNULL(modifyInfoList)) {
            return;
        }

        Long supplyid = supplyerApproveInfo.getSupplyid();
        if (ObjectHelper.isNULL(supplyid)) {
            return;
        }
        // For any other flag, or when no entry row exists, entity stays null. classType is then
        // null too, and getDeclaredFields throws on the first pair.
        EOTEntity entity = null;
        if ("pub".equals(flag)) {
            entity = (Supplyer) dao.findByPKWithLock(Supplyer.class, "supplyid", supplyid);
        } else if ("entry".equals(flag)) {
            String hql = " from " + EntrySupplyer.class.getName() + " as o where o.entryid=:entryid and o.supplyid=:supplyid";
            Map<String, Object> params = new HashMap<>();
            params.put("entryid", this.getErpServerEntry().getEntryid());
            params.put("supplyid", supplyid);
            List<EntrySupplyer> entrySupplyerList = dao.executeHqlSelect(hql, params);
            if (!ObjectHelper.isNULL(entrySupplyerList)) {
                entity = entrySupplyerList.get(0);
            }
        }
        for (GspModifyInfo modifyInfo : modifyInfoList) {
            String element = modifyInfo.getElement();
            Object value = modifyInfo.getValue();
            // Pairs with a null element or null value are skipped. The element must equal a field
            // name exactly, case included, unlike the case-insensitive matching in
            // updateCompanyInfo.
            if (!ObjectHelper.isNULL(element) && !ObjectHelper.isNULL(value)) {
                Class<?> classType = null;
                try {
                    if ("pub".equals(flag)) {
                        classType = Supplyer.class;
                    } else if ("entry".equals(flag)) {
                        classType = EntrySupplyer.class;
                    }
                    // getDeclaredFields returns only fields declared on the class itself, so an
                    // element naming an inherited property never matches.
                    Field[] fields = classType.getDeclaredFields();
                    for (int i = 0; i < fields.length; i++) {
                        Field field = fields[i];//属性
                        String fieldName = field.getName();//属性名
                        if (element.equals(fieldName)) {
                            // The setter name comes from capitalising the first letter, so
                            // "supplyname" gives setSupplyname, taking the field's exact type.
                            // getMethod finds only public methods and throws NoSuchMethodException
                            // if none exists.
                            String firstLetter = fieldName.substring(0, 1).toUpperCase();
                            String setMethodName = "set" + firstLetter + fieldName.substring(1);

                            Class<?> type = field.getType();
                            Method setMethod = classType.getMethod(setMethodName, new Class[]{type});
                            // The getter lookup only checks that the getter exists. Its result is
                            // unused, but a missing getter still aborts with
                            // NoSuchMethodException.
                            String getMethodName = "get" + firstLetter + fieldName.substring(1);
                            // 确认存在对应的 getter
                            classType.getMethod(getMethodName);

                            // Values for these types are expected as strings, for example "12"
                            // becomes 12L through Long.valueOf. A non-String value throws
                            // ClassCastException.
                            if (type == Long.class) {//Long
                                setMethod.invoke(entity, Long.valueOf((String) value));
                            } else if (type == String.class) {//String
                                setMethod.invoke(entity, (String) value);
                            } else if (type == BigDecimal.class) {//BigDecimal
                                setMethod.invoke(entity, new BigDecimal((String) value));
                            } else if (type == Date.class) {//Date
                                String dateStr = (String) value;
                                // The pattern matches the default Date.toString layout, parsed
                                // with the US locale so day and month names are English. A fresh
                                // formatter is built for each value.
                                SimpleDateFormat sdf = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.US);
                                Date date = sdf.parse(dateStr);
                                setMethod.invoke(entity, date);
                            } else if (type == Factory.class) {//Factory
                                // For entity references, the string is parsed as the key, the row
                                // is loaded by primary key, and the loaded object is passed to the
                                // setter.
                                Factory factory = (Factory) dao.findByPK(Factory.class, "factoryid", Long.valueOf((String) value));
                                setMethod.invoke(entity, factory);
                            } else if (type == City.class) {//City
                                City city = (City) dao.findByPK(City.class, "cityid", Long.valueOf((String) value));
                                setMethod.invoke(entity, city);
                            } else if (type == Country.class) {//Country
                                Country country = (Country) dao.findByPK(Country.class, "countryid", Long.valueOf((String) value));
                                setMethod.invoke(entity, country);
                            } else if (type == ForMoney.class) {//ForMoney
                                ForMoney forMoney = (ForMoney) dao.findByPK(ForMoney.class, "fmid", Long.valueOf((String) value));
                                setMethod.invoke(entity, forMoney);
                            } else if (type == LicenseClass.class) {//LicenseClass
                                // LicenseClass is looked up by docid, unlike the other references,
                                // which use their own id names.
                                LicenseClass licenseClass = (LicenseClass) dao.findByPK(LicenseClass.class, "docid", Long.valueOf((String) value));
                                setMethod.invoke(entity, licenseClass);
                            } else {//other
                                // Any other field type receives the raw value. It must already
                                // match the setter's parameter type, or invoke throws
                                // IllegalArgumentException.
                                setMethod.invoke(entity, value);
                            }
                            // Stops at the first field with a matching name, leaving the rest of
                            // the fields unchecked.
                            break;
                        }
                    }
                } catch (Exception e) {
                    // Only the message is logged here. The original exception propagates, and
                    // approve then wraps it.
                    logger.error(e.getMessage());
                    throw e;
                }
                // update runs once per non-empty pair, even when no field matched the element.
                dao.update(entity);
            }
        }

        // The company sync applies only to "pub", and the factory sync only when the returned
        // company has factflag 1 (null counts as 0).
        if ("pub".equals(flag)) {
            //企业信息
            Company company = updateCompanyInfo(modifyInfoList, entity);
            if (!ObjectHelper.isNULL(company)) {
                //供应商生产
                Long factflag = company.getFactflag() == null ? 0L : company.getFactflag();
                if (factflag.equals(1L)) {
                    updateFactoryInfo(modifyInfoList, entity);
                }
            }
        }
    }

    /**
     * 修改供应商生产信息
     * 根据待修改数据和已存在的供应商对象更新对应的生产厂家对象
     */
    private void updateFactoryInfo(List<GspModifyInfo> modifyInfoList, EOTEntity entity) {
        // entity must be a Supplyer; the factory is found by the supplier id used as factoryid.
        Supplyer supplyer = (Supplyer) entity;
        Factory factory = (Factory) dao.findByPKWithLock(Factory.class, "factoryid", supplyer.getSupplyid());
        if (!ObjectHelper.isNULL(factory)) {
            String element = "";
            for (int j = 0; j < modifyInfoList.size(); j++) {
                GspModifyInfo info = (GspModifyInfo) modifyInfoList.get(j);
                element = info.getElement();
                Object value = info.getValue();
                // Element names match case-insensitively, and a null value is stored as "".
                // Elements that match none of these names leave the factory unchanged.
                if ("factoryname".equalsIgnoreCase(element)) {
                    factory.setFactoryname(value == null ? "" : (String) value);
                } else if ("factoryopcode".equalsIgnoreCase(element)) {
                    factory.setFactoryopcode(value == null ? "" : (String) value);
                } else if ("factorypinyin".equalsIgnoreCase(element)) {
                    factory.setFactorypinyin(value == null ? "" : (String) value);
                } else if ("memo".equalsIgnoreCase(element)) {
                    factory.setMemo(value == null ? "" : (String) value);
                } else if ("corpcode".equalsIgnoreCase(element)) {
                    factory.setCorpcode(value == null ? "" : (String) value);
                }
                // Sits inside the loop, so n pairs cause n update calls on the same factory
                // object.
                dao.update(factory);
            }
        }
    }

    /**
     * 修改企业信息
     * 根据待修改数据和已存在的供应商对象获得修改后的企业对象
     */
    private Company updateCompanyInfo(List<GspModifyInfo> modifyInfoList, EOTEntity entity) {
        Supplyer supplyer = (Supplyer) entity;
        //query Company object
        Company company = (Company) dao.findByPKWithLock(Company.class, "companyid", supplyer.getSupplyid());
        if (!ObjectHelper.isNULL(company)) {
            String element = "";
            // supplyerflag is set to 1 whenever the company exists, even if no pair matches a
            // company field.
            company.setSupplyerflag(1L);
            for (int j = 0; j < modifyInfoList.size(); j++) {
                GspModifyInfo info = (GspModifyInfo) modifyInfoList.get(j);
                element = info.getElement();
                Object value = info.getValue();
                // Supplier element names map onto company fields case-insensitively, for example
                // supplyname to companyname; a null value becomes "".
                if ("supplyname".equalsIgnoreCase(element)) {
                    company.setCompanyname(value == null ? "" : (String) value);
                } else if ("supplyopcode".equalsIgnoreCase(element)) {
                    company.setCompanyopcode(value == null ? "" : (String) value);
                } else if ("supplypinyin".equalsIgnoreCase(element)) {
                    company.setCompanypinyin(value == null ? "" : (String) value);
                } else if ("supplymemo".equalsIgnoreCase(element)) {
                    company.setCompanymemo(value == null ? "" : (String) value);
                } else if ("corpcode".equalsIgnoreCase(element)) {
                    company.setCorpcode(value == null ? "" : (String) value);
                }
                dao.update(company);
            }
        }
        // Returns null when no Company row exists, and the caller then skips the factory sync.
        return company;
    }

    /**
     * 保存供应商　地址信息
     */
    public void saveSupplyerTrPos(Supplyer supplyer) throws Exception {
        // Suppliers whose status is EOTSTATUS_DELETE are skipped entirely.
        int dbStatus = supplyer.getDbStatus();
        Long supplyid = supplyer.getSupplyid();
        if (dbStatus != EOTConstant.EOTSTATUS_DELETE) {
            String address = supplyer.getAddress();
            // 更新 或以下保存
            if (address != null && !address.equals("")) {
                // Collects every transport point stored under this supplier's id as companyid.
                String hql = "From SupplyerTrPos as  t where t.companyid=:companyid ";
                Map<String, Object> tranposMap = new HashMap<>();
                tranposMap.put("companyid", supplyid);
                List tranposList = dao.executeHqlSelect(hql, tranposMap);
                // When there are no points yet, a single enabled default point is built from the
                // address, saved, and its id sent on.
                if (tranposList == null || tranposList.size() < 1) {
                    //保存供应商送货地址
                    SupplyerTrPos newsupplyerTrPos = new SupplyerTrPos();
                    newsupplyerTrPos.setTranposname(address);//运输点名称
                    // The opcode is derived from the address by EOTPinyinHelper.getPinYinHeadChar.
                    String opcode = EOTPinyinHelper.getPinYinHeadChar(address);
                    newsupplyerTrPos.setOpcode(opcode);//助记码
                    newsupplyerTrPos.setAddress(address);//详细地址
                    newsupplyerTrPos.setDefaultflag(1L);//是否默认
                    newsupplyerTrPos.setCompanyid(supplyid);//企业ID
                    newsupplyerTrPos.setTranpostype(2L);//运输点类型(送货点)
                    newsupplyerTrPos.setUsestatus(1L);//使用状态(已启用)
                    newsupplyerTrPos.setEotstatus(EOTConstant.EOTSTATUS_SAVED);//EOT状态(已保存)
                    dao.save(newsupplyerTrPos);
                    // The id is read after dao.save, and that id is what sendAddressToWms
                    // receives.
                    Long tranposid = newsupplyerTrPos.getTranposid();

                    //新增客商地址
                    sendAddressToWms(tranposid, supplyid, 2L);
                } else {
                    for (int k = 0; k < tranposList.size(); k++) {
                        SupplyerTrPos oldSupplyerTrPos = (SupplyerTrPos) tranposList.get(k);

                        // In this branch a row is changed only when its stored address differs
                        // from its name. The address is then set to the name, the opcode is
                        // rebuilt from the name, and the address send runs only for rows changed
                        // this way.
                        String tranposname = oldSupplyerTrPos.getTranposname();
                        String oldaddress = oldSupplyerTrPos.getAddress();

                        //修改供应商送货地址
                        if (!oldaddress.equals(tranposname)) {
                            oldSupplyerTrPos.setTranposname(tranposname);//运输点名称
                            oldSupplyerTrPos.setAddress(tranposname);//详细地址
                            String opcode = EOTPinyinHelper.getPinYinHeadChar(tranposname);
                            oldSupplyerTrPos.setOpcode(opcode);//助记码
                            dao.update(oldSupplyerTrPos);
                            Long tranposid = oldSupplyerTrPos.getTranposid();

                            //修改客商地址
                            sendAddressToWms(tranposid, supplyid, 2L);
                        }
                    }
                }
            }
        }
    }

    /**
     * Loads by id and calls approve, which reloads with a lock and uses only the approveid. If no
     * row is found, the null entity fails inside approve's try and comes back as an EOTException.
     */
    public void approveTest(Long approveResult, String approveMemo, Long approveid) throws Exception {
        SupplyerApprove supplyerApprove = (SupplyerApprove) dao.findByPK(SupplyerApprove.class, "approveid", approveid);
        approve(approveResult, approveMemo, supplyerApprove);
    }
}
