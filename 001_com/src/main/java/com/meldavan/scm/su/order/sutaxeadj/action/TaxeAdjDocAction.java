/*
 * Runs confirm and unconfirm over a batch of TaxeAdjDoc entities taken from the request parameter
 * entitys, and hands each item to the injected service, which must be a TaxeAdjDocService. Each
 * item is handled on its own: a failure marks that item and the loop goes on, so one bad document
 * does not stop the rest. Every item, whether it succeeded or failed, is added to the response
 * list in request order, and setExecuteResult reports the ok and error counts together with that
 * list.
 */
package com.meldavan.scm.su.order.sutaxeadj.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.su.order.sutaxeadj.domain.TaxeAdjDoc;
import com.meldavan.scm.su.order.sutaxeadj.service.TaxeAdjDocService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class TaxeAdjDocAction extends EOTServerAction {

    private static final long serialVersionUID = 1L;

    Logger logger = Logger.getLogger(TaxeAdjDocAction.class);

    /**
     * Set by setService with the taxeAdjDocService bean; both operations cast it to
     * TaxeAdjDocService, so a bean of another type makes every item fail with the generic message.
     */
    public EOTService service;

    /**
     * @return the service
     */
    public EOTService getService() {
        return this.service;
    }

    @SuppressWarnings("unchecked")
    public void confirm() {
        int okCount = 0;

        int errorCount = 0;

        // The request must carry this list; if it is missing, size() throws before the loop,
        // outside the per-item handling.
        final List entitys = (List) this.getParamFromReq("entitys");

        final List<EOTEntity> respList = new ArrayList<EOTEntity>();

        for (int i = 0; i < entitys.size(); i++) {
            EOTEntity entity = (EOTEntity) entitys.get(i);
            try {
                Map returnmap = new HashMap();
                // Kept so that the EOT parameters of the request item can be copied onto whatever
                // entity the service returns.
                final EOTEntity oldEntity = entity;
                // confirm1 returns a map whose sa entry is the resulting entity and whose name
                // entry is the text used as the success message.
                returnmap = ((TaxeAdjDocService) this.getService()).confirm1(oldEntity);
                entity = (EOTEntity) returnmap.get("sa");
                String name = (String) returnmap.get("name");
                entity.resetEOTParams(oldEntity);
                entity.setSuccessMsg(name);
                okCount++;
            } catch (final Exception e) {
                errorCount++;
                // Only an EOTException message reaches the caller; any other exception is replaced
                // by a fixed generic failure text and logged.
                if (e instanceof EOTException) {
                    entity.setFaildMsg(e.getMessage());
                } else {
                    entity.setFaildMsg("计算失败");
                }
                logger.error(e);
            } finally {
                // On failure, entity still holds the request item, because it is reassigned from
                // the map only after confirm1 returns.
                respList.add(entity);
            }
        }
        this.setExecuteResult(okCount, errorCount, respList);
    }

    /**
     * Same per-item pattern as confirm, but the service returns the document directly, and the
     * outcome is recorded as eot_result (0 for success, -1 for failure) plus eot_message.
     */
    public void unconfirm() {
        int okCount = 0;
        int errorCount = 0;
        String errorMsg = "";// 错误消息
        @SuppressWarnings("unchecked")
        final List<EOTEntity> list = (List<EOTEntity>) this.getReqCourier().getParamMap().get("entitys");// 从请求中得到单据的list
        final List resultList = new ArrayList<EOTEntity>();// 执行结果容器
        for (int i = 0; i < list.size(); i++) {// 遍历操作
            final TaxeAdjDoc saCustomerinfodoc = (TaxeAdjDoc) list.get(i);// 读取请求中的单据
            TaxeAdjDoc newSaCustomerinfodoc = saCustomerinfodoc;// 结果单据，默认为原单据
            try {// 封装异常机制
                newSaCustomerinfodoc = ((TaxeAdjDocService) this.service).unconfirm(saCustomerinfodoc);// 执行取消确认操作
                newSaCustomerinfodoc.resetEOTParams(saCustomerinfodoc);// 重设EOT参数
                newSaCustomerinfodoc.setEot_result(0);// 设置EOT返回值
                newSaCustomerinfodoc.setEot_message("操作成功");// 设置EOT返回信息
                okCount++;// 成功操作数量递增
            } catch (final Exception e) {// 捕获异常

                // The stack trace goes to standard error rather than to logger.
                e.printStackTrace();
                errorCount++;// 失败操作递增
                newSaCustomerinfodoc.setEot_result(-1);// 设置EOT返回值
                if (e instanceof EOTException) {
                    newSaCustomerinfodoc.setEot_message(e.getMessage());// 如果是用户异常，则将异常信息反馈到前端
                } else {
                    newSaCustomerinfodoc.setEot_message("操作失败");// 否则只是给出失败提示
                }
            } finally {
                resultList.add(newSaCustomerinfodoc);// 添加结果单据
            }
        }
        this.setExecuteResult(okCount, errorCount, resultList);// 设置执行结果
    }

    /**
     * @param service the service to set
     */
    @Autowired
    @Qualifier("taxeAdjDocService")
    public void setService(final EOTService service) {
        this.service = service;
    }

}
