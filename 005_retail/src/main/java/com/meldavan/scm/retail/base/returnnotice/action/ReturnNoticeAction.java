/*
 * Runs the server side of the "excude" command for return notices. It takes the "entitys" list
 * from the request courier and passes each notice to the injected ReturnNoticeService in turn.
 * Every notice goes back in the response with a result code and message, plus a count of successes
 * and failures. Spring must inject the service through setService before excude runs, because
 * excude casts that field to ReturnNoticeService.
 */
package com.meldavan.scm.retail.base.returnnotice.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.retail.base.returnnotice.domain.ReturnNotice;
import com.meldavan.scm.retail.base.returnnotice.service.ReturnNoticeService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class ReturnNoticeAction extends EOTServerAction { // 服务端Action请继承EOTServerAction,Action的生命中期由Spring控制

    private static final long serialVersionUID = 1L;

    Logger logger = Logger.getLogger(ReturnNoticeAction.class);
    public EOTService service;

    public EOTService getService() {
        return service;
    }

    @Autowired
    @Qualifier("returnNoticeService")
    public void setService(EOTService service) {
        this.service = service;
    }



    /**
     * 成功或者失败执行的数量
     * 
     */
    public void excude() {
        List<EOTEntity> list = (List<EOTEntity>) getReqCourier().getParamMap().get("entitys");
        int okCount = 0;
        int errorCount = 0;
        List resultList = new ArrayList();
        // Each notice is handled on its own, so a failure only marks that entry with -1 and the
        // loop goes on. For example, with three notices where one is rejected, okCount ends at 2
        // and errorCount at 1, and the tip reads 成功【2】条，失败【1】条！.
        for (int i = 0; i < list.size(); i++) {
            ReturnNotice returnNotice = (ReturnNotice) list.get(i);
            try {
                // The cast holds because the bean named "returnNoticeService" is
                // ReturnNoticeService. The returned object is the entity the service reloaded and
                // updated, not the one the client sent.
                ReturnNotice newreturnNotice = ((ReturnNoticeService) service).excude(returnNotice);
                newreturnNotice.setEot_result(0);
                newreturnNotice.setEot_message("执行成功！");
                // 注意，由于返回的对象与客户端的对象不一样，所以必须在这
                // 将原来的EOT参数再赋回去，否则客户端也不能根据结果进行后继操作
                newreturnNotice.resetEOTParams(returnNotice);
                okCount++;
                resultList.add(newreturnNotice);
            } catch (Exception e) {
                // On failure the client's own object is returned, so its EOT parameters are still
                // in place and need no reset.
                errorCount++;
                returnNotice.setEot_result(-1);
                returnNotice.setEot_message("执行失败");
                resultList.add(returnNotice);
            }
        }
        getRespCourier().addList("entitys", resultList, ReturnNotice.class);
        getRespCourier().addObject("result", "success");
        getRespCourier().addObject("message", "确认成功");
        String tips = new StringBuilder("成功【").append(okCount).append("】条，失败【").append(errorCount).append("】条！").toString();
        // The tally is written after the fixed confirmation text, under the same "message" key.
        getRespCourier().getParamMap().put("message", tips);
    }

}
