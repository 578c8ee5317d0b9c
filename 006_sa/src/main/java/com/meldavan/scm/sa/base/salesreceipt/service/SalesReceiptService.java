/*
 * Records and withdraws customer receipt confirmation for sales shipping and sales return
 * documents. Each call branches on the SalesReceipt's satypeid: 1 targets SalesShipping and its
 * SalesShippingDtl rows, 2 targets SalesBack and SalesBackDtl, and any other value changes
 * nothing. reconfirm and reconfirmback work on one detail row identified by salesdtlid plus its
 * header identified by salesid, while reconfirms and reconfirmbacks touch only the header. Rows
 * are fetched with findByPKWithLock before they are changed and are saved through the inherited
 * update. Confirming stamps the server date from the dao and the current ERP user's employee id.
 */
package com.meldavan.scm.sa.base.salesreceipt.service;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.constant.Receiveflag;
import com.meldavan.scm.sa.base.sales.domain.SalesShipping;
import com.meldavan.scm.sa.base.sales.domain.SalesShippingDtl;
import com.meldavan.scm.sa.base.salesreceipt.domain.SalesReceipt;
import com.meldavan.scm.sa.order.salesback.domain.SalesBack;
import com.meldavan.scm.sa.order.salesback.domain.SalesBackDtl;
import com.meldavan.scm.sa.service.SaService;

import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@SuppressWarnings("unchecked")
@Service("salesReceiptService")
@Transactional
public class SalesReceiptService extends SaService {
    Logger logger = Logger.getLogger(SalesReceiptService.class);
    /**
     * Injected by Spring through setDao with the bean named salesReceiptDao; every lookup in this
     * class goes through it.
     */
    private EOTDao dao;

    public EOTDao getDao() {
        return dao;
    }

    @Autowired
    @Qualifier("salesReceiptDao")
    public void setDao(EOTDao dao) {
        this.dao = dao;
    }

    /**
     * Confirms one detail line, then confirms the header too when every detail line of the same
     * document carries a receive flag that is neither null nor NO. The passed SalesReceipt is
     * returned unchanged. Any failure is printed and rethrown as an EOTException with a fixed
     * message, including the NullPointerException raised when a null satypeid is unboxed.
     */
    public SalesReceipt reconfirm(SalesReceipt sales) throws Exception {
        Long salesdtlid = sales.getSalesdtlid();
        Long salesid = sales.getSalesid();
        try {
            Long satypeid = sales.getSatypeid();
            if (satypeid == 1) {
                // The detail row is fetched through the locking lookup before its receipt flag,
                // date and employee id are overwritten.
                SalesShippingDtl salesdtl = (SalesShippingDtl) getDao().findByPKWithLock(SalesShippingDtl.class, "salesdtlid", salesdtlid);
                salesdtl.setReceiveflag(Receiveflag.YES);
                salesdtl.setReceivedate(dao.getServerSysDate());
                salesdtl.setReceivemanid(getErpServerUser().getEmployeeId());
                update(salesdtl);
                // All detail rows sharing this salesid are read after the update above, so the
                // scan below sees the just-confirmed line together with its siblings.
                List<SalesShippingDtl> salesdtlList = getDao().findByProperty(SalesShippingDtl.class, "salesid", salesid);
                boolean result;
                // The size check always passes, so an empty list leaves result true and the header
                // is still marked received.
                if (salesdtlList.size() >= 0) {
                    result = true;
                    for (int i = 0; i < salesdtlList.size(); i++) {
                        SalesShippingDtl salesShippingDtl = salesdtlList.get(i);
                        Long receiveflag = salesShippingDtl.getReceiveflag();
                        // One row with a null or NO flag stops the scan and leaves the header
                        // untouched; for example, three lines flagged YES, YES and null leave the
                        // header unconfirmed.
                        if (receiveflag == null || receiveflag == Receiveflag.NO) {
                            result = false;
                            break;
                        }
                    }
                    if (result) {
                        // The header is locked and stamped with the same kind of date and employee
                        // values as the detail line.
                        SalesShipping newsales = (SalesShipping) getDao().findByPKWithLock(SalesShipping.class, "salesid", salesid);
                        newsales.setReceiveflag(Receiveflag.YES);
                        newsales.setReceivedate(dao.getServerSysDate());
                        newsales.setReceivemanid(getErpServerUser().getEmployeeId());
                        update(newsales);
                    }
                }
            } else if (satypeid == 2) {
                // The sales return branch repeats the shipping branch step for step, working on
                // SalesBackDtl rows and the SalesBack header.
                SalesBackDtl salesbackdtl = (SalesBackDtl) getDao().findByPKWithLock(SalesBackDtl.class, "salesdtlid", salesdtlid);
                salesbackdtl.setReceiveflag(Receiveflag.YES);
                salesbackdtl.setReceivedate(dao.getServerSysDate());
                salesbackdtl.setReceivemanid(getErpServerUser().getEmployeeId());
                update(salesbackdtl);
                List<SalesBackDtl> salesbackdtlList = getDao().findByProperty(SalesBackDtl.class, "salesid", salesid);
                //修改销售退货主表
                if (salesbackdtlList.size() >= 0) {
                    boolean result = true;
                    for (int i = 0; i < salesbackdtlList.size(); i++) {
                        SalesBackDtl salesdtl = salesbackdtlList.get(i);
                        Long receiveflag = salesdtl.getReceiveflag();
                        if (receiveflag == null || receiveflag == Receiveflag.NO) {
                            result = false;
                            break;
                        }
                    }
                    if (result) {
                        SalesBack salesback = (SalesBack) getDao().findByPKWithLock(SalesBack.class, "salesid", salesid);
                        salesback.setReceiveflag(Receiveflag.YES);
                        salesback.setReceivedate(dao.getServerSysDate());
                        salesback.setReceivemanid(getErpServerUser().getEmployeeId());
                        update(salesback);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw new EOTException("确定失败！");
        }
        return sales;
    }

    /**
     * Withdraws confirmation of one detail line and always resets its header as well, which keeps
     * the header consistent with reconfirm's all-lines rule. Flags are set to the literal 0L and
     * the date and employee id are cleared. Failures are rethrown as an EOTException.
     */
    public SalesReceipt reconfirmback(SalesReceipt sales) throws Exception {
        Long salesdtlid = sales.getSalesdtlid();
        Long salesid = sales.getSalesid();
        try {
            Long satypeid = sales.getSatypeid();
            if (satypeid == 1) {
                SalesShippingDtl salesdtl = (SalesShippingDtl) getDao().findByPKWithLock(SalesShippingDtl.class, "salesdtlid", salesdtlid);
                salesdtl.setReceiveflag(0L);
                salesdtl.setReceivedate(null);
                salesdtl.setReceivemanid(null);
                update(salesdtl);
                //修改销售主表
                SalesShipping newsales = (SalesShipping) getDao().findByPKWithLock(SalesShipping.class, "salesid", salesid);
                newsales.setReceiveflag(0L);
                newsales.setReceivedate(null);
                newsales.setReceivemanid(null);
                update(newsales);
            } else if (satypeid == 2) {
                SalesBackDtl salesbackdtl = (SalesBackDtl) getDao().findByPKWithLock(SalesBackDtl.class, "salesdtlid", salesdtlid);
                salesbackdtl.setReceiveflag(0L);
                salesbackdtl.setReceivedate(null);
                salesbackdtl.setReceivemanid(null);
                update(salesbackdtl);
                //修改销售退货单主表
                SalesBack newsalesback = (SalesBack) getDao().findByPKWithLock(SalesBack.class, "salesid", salesid);
                newsalesback.setReceiveflag(0L);
                newsalesback.setReceivedate(null);
                newsalesback.setReceivemanid(null);
                update(newsalesback);
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw new EOTException("取消失败！");
        }
        return sales;
    }


    /**
     * Confirms a whole document by stamping only its header, without reading or checking any
     * detail line. Unlike reconfirm, it sets the receive-man object through setReceiveMan as well
     * as the id.
     */
    public SalesReceipt reconfirms(SalesReceipt sales) throws Exception {
        Long salesid = sales.getSalesid();
        try {
            Long satypeid = sales.getSatypeid();
            if (satypeid == 1) {
                //修改销售主表
                SalesShipping newsales = (SalesShipping) getDao().findByPKWithLock(SalesShipping.class, "salesid", salesid);
                newsales.setReceiveflag(Receiveflag.YES);
                newsales.setReceivedate(dao.getServerSysDate());
                newsales.setReceiveMan(getErpServerUser());
                newsales.setReceivemanid(getErpServerUser().getEmployeeId());
                update(newsales);
            } else if (satypeid == 2) {
                //修改销售退货单主表
                SalesBack newsalesback = (SalesBack) getDao().findByPKWithLock(SalesBack.class, "salesid", salesid);
                newsalesback.setReceiveflag(Receiveflag.YES);
                newsalesback.setReceivedate(dao.getServerSysDate());
                newsalesback.setReceiveMan(getErpServerUser());
                newsalesback.setReceivemanid(getErpServerUser().getEmployeeId());
                update(newsalesback);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sales;
    }


    /**
     * Reverses reconfirms on the header alone: the flag is set to 0L and the date, receive man and
     * id are cleared. Detail lines keep whatever flags they had.
     */
    public SalesReceipt reconfirmbacks(SalesReceipt sales) throws Exception {
        Long salesid = sales.getSalesid();
        try {
            Long satypeid = sales.getSatypeid();
            if (satypeid == 1) {
                //修改销售主表
                SalesShipping newsales = (SalesShipping) getDao().findByPKWithLock(SalesShipping.class, "salesid", salesid);
                newsales.setReceiveflag(0L);
                newsales.setReceivedate(null);
                newsales.setReceiveMan(null);
                newsales.setReceivemanid(null);
                update(newsales);
            } else if (satypeid == 2) {
                //修改销售退货单主表
                SalesBack newsalesback = (SalesBack) getDao().findByPKWithLock(SalesBack.class, "salesid", salesid);
                newsalesback.setReceiveflag(0L);
                newsalesback.setReceivedate(null);
                newsalesback.setReceiveMan(null);
                newsalesback.setReceivemanid(null);
                update(newsalesback);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sales;
    }
}
