/*
 * Transactional service for prescription detail lines, using the prescriptionDtlDao bean.
 * checkIncompatible tests a goods item against the lines already on a prescription, using a
 * server-side cache of incompatible goods pairs that it fills from IncompatibleDef on a miss.
 * updateDoctorStatus locks a doctor row, refreshes its prescription count and applies guarded
 * status changes. After each detail save, afterSaveEntityImp recomputes the parent prescription
 * total from its lines.
 */
package com.meldavan.scm.retail.base.prescription.service;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.cache.EOTCacheOnServer;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.retail.base.incompatible.domain.IncompatibleDef;
import com.meldavan.scm.retail.base.prescription.domain.PrescriptionDtl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("prescriptionDtlService")
@Transactional
public class PrescriptionDtlService extends AbstractEOTService {
  /**
   * The logger is per instance and is not used by the methods shown.
   */
  Logger logger = Logger.getLogger(PrescriptionDtlService.class);
  
  private EOTDao dao;

  public EOTDao getDao() {
    return dao;
  }

  @Override
  @Autowired
  @Qualifier("prescriptionDtlDao")
  public void setDao(EOTDao dao) {
    this.dao = dao;
  }

  // 检查不兼容数据，用于十八反十九畏的检查
  public Map checkIncompatible(List list, Goods goods) {
    Map resultMap = new HashMap();
    // The cache is keyed by the goods id as a string and holds the Long ids of goods that conflict
    // with it.
    List goodsList = (List) EOTCacheOnServer.getIncompatibleMap()
        .get(goods.getGoodsid() + "");
    if (goodsList == null) {// 如果缓存中没有则重新从数据库中读取
      String hql = "from IncompatibleDef as incompatible where  incompatible.goodsid1=:goodsid or incompatible.goodsid2=:goodsid";
      Map map = new HashMap();
      map.put("goodsid", goods.getGoodsid());
      List executeHqlSelect = null;
      try {
        // A failed query is only printed; it falls through to an empty list, and that empty list
        // is then cached as "no conflicts".
        executeHqlSelect = getDao().executeHqlSelect(hql, map);
      } catch (Exception e) {
        e.printStackTrace();
      }
      if (executeHqlSelect == null) {
        executeHqlSelect = new ArrayList();
      }
      List cachedList = new ArrayList();
      Iterator iterator = executeHqlSelect.iterator();
      while (iterator.hasNext()) {
        IncompatibleDef object = (IncompatibleDef) iterator.next();
        // A pair may store this goods item on either side, so the id on the opposite side is kept.
        // For example, pair (10, 20) looked up for 10 yields 20, and looked up for 20 yields 10.
        if (object.getGoodsid1().equals(goods.getGoodsid())) {
          cachedList.add(object.getGoodsid2());
        } else {
          cachedList.add(object.getGoodsid1());
        }
      }
      EOTCacheOnServer.getIncompatibleMap().put(goods.getGoodsid() + "",
          cachedList);
      goodsList = cachedList;
    }
    // Compares every line's goods id with every cached conflicting id and stops at the first
    // match. For example, with goods 10 conflicting with 20, a line with goods id 20 returns
    // result false and a message naming both goods.
    for (int row = 0; row < list.size(); row++) {
      Long checkGoodsid = ((PrescriptionDtl) list.get(row)).getGoodsid();
      for (int i = 0; i < goodsList.size(); i++) {
        Long goodsDefid = (Long) goodsList.get(i);
        // The conflicting goods record is loaded on each inner iteration, before the comparison,
        // so its name is available for the message.
        Goods findByPK = (Goods) getDao().findByPK(Goods.class, "goodsid",
            goodsDefid);
        // The difference is zero exactly when the two ids are equal.
        if (goodsDefid.longValue() - checkGoodsid.longValue() == 0) {
          resultMap.put("result", false);
          resultMap.put("message", goods.getGoodsname() + "与"
              + findByPK.getGoodsname() + "违反十八反十九畏检查");
          return resultMap;
        }
      }
    }
    resultMap.put("result", true);
    resultMap.put("message", "检查结束");
    return resultMap;
  }
  
  /**
   * 更新医生的处方数量和使用状态。
   * @param employeeid
   * @param usestatus
   * @throws Exception 如果没有找到对应的医生，那么抛出异常
   */
  public void updateDoctorStatus(Long employeeid, Long usestatus) throws Exception {
    // The FOR UPDATE lock holds the doctor row for the rest of the transaction, so concurrent
    // callers serialize on it.
    String sql = "select * from resa_doctor t where t.employeeid=" + employeeid + " for update";
    List<Map> executeSelect = getDao().executeSelect(sql);
    if (executeSelect != null && executeSelect.size() > 0) {
      
      // 更新医生处方数量
      sql = "select count(*) count from gresa_prescription t where t.doctorid=" + employeeid;
      List<Map> executeSelect2 = getDao().executeSelect(sql);
      EOTMap prescount = (EOTMap)executeSelect2.get(0);
      // The prescription count is written back on every call, even when the status change below is
      // skipped.
      Long times = prescount.getLong("count");
      sql = "update resa_doctor t set t.times=" + times + " where t.employeeid=" + employeeid;
      getDao().executeUpdate(sql);
      
      EOTMap map = (EOTMap) executeSelect.get(0);
      Long status = map.getLong("USESTATUS");
      // Status rules: 1 is written only if it differs from the current value; 2 is written only
      // when the current status is 1; 0 and any other value are always written.
      if (usestatus.equals(1L)) {
        if (status.equals(usestatus)) {// 如果状态没有变，那么不需要更新状态
          return;
        }
      } else if (usestatus.equals(2L)) {
        if (!status.equals(1L)) {// 只有当前状态为1时才能变更为2
          return;
        }
      } else if (usestatus.equals(0L)) {

      }
      sql = "update resa_doctor t set t.usestatus="+usestatus+" where t.employeeid="+employeeid;
      getDao().executeUpdate(sql);
    } else {
      // An EOTException is thrown when no row exists for the employee id, so the caller's
      // transaction sees the failure.
      throw new EOTException("没有找到对应的医生");
    }
  }
  
  @Override
  public void afterSaveEntityImp(EOTEntity entity) throws Exception {
    super.afterSaveEntityImp(entity);
    Long prescriptionid = ((PrescriptionDtl)entity).getPrescriptionid();
    String sql = "update gresa_prescription t\n" + 
    "   set t.total =\n" + 
    "       (select sum(nvl(a.total_line, 0))\n" + 
    "          from gresa_prescription_dtl a\n" + 
    "         where a.prescriptionid = t.prescriptionid)\n" + 
    " where t.prescriptionid = :prescriptionid";
    Map params = new HashMap();
    params.put("prescriptionid", prescriptionid);
    // Runs after the base class's post-save step, so the line just saved is counted in the new
    // total.
    getDao().executeUpdate(sql, params);
  }
}
