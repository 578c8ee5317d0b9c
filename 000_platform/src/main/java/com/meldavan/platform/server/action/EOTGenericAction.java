/*
 * Lets a service bean handle commands without an Action of its own. findCommand scans the
 * service's target class for public methods named like the command and picks a per-row form, a
 * list form or a row-with-map form. executeServiceCommand calls the chosen method through the
 * service object itself, which may be a proxy. Selected rows come from the request parameter
 * entitys and extra arguments from params. Per-row outcomes are gathered with counts of successes
 * and failures and passed to setExecuteResult.
 */
package com.meldavan.platform.server.action;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.aop.support.AopUtils;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.server.service.EOTService;

/**
 * 没有 "<name>Action" bean 的界面用的通用 Action：继承的通用命令作用于 bean "<name>Service"；
 * 其他命令（表格的自定义命令）调用服务中同名的方法 cmd(List)、逐条 cmd(实体[, String…]) 或 cmd(EOTEntity, Map)；
 * 有 Action 而 Action 没有该命令时，servlet 同样交给 Action 的服务。
 */
public class EOTGenericAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;

	private static final Logger logger = Logger.getLogger(EOTGenericAction.class);

	public EOTGenericAction(EOTService service) {
		this.service = service;
	}

	@Override
	public EOTService getService() {
		return service;
	}

	/** 服务中是否有名为 command 的自定义命令方法 */
	public boolean hasServiceCommand(String command) {
		return findCommand(command, null) != null;
	}

	/**
	 * 优先逐条处理的 cmd(实体[, String…])（实体类型接受该行、取最具体的一个），其次 cmd(List)，
	 * 最后逐条的 cmd(EOTEntity, Map)（Map 为 params）
	 */
	private Method findCommand(String command, Class rowClass) {
		Method byEntity = null;
		Method byList = null;
		Method byMap = null;
		// getTargetClass looks behind an AOP proxy, so the service class's own parameter types are
		// examined. The call itself later goes through the proxy's method with the same signature.
		for (Method m : AopUtils.getTargetClass(service).getMethods()) {
			if (!m.getName().equals(command) || m.getParameterTypes().length == 0) {
				continue;
			}
			Class first = m.getParameterTypes()[0];
			if (m.getParameterTypes().length == 1 && List.class.isAssignableFrom(first)) {
				byList = m;
			} else if (m.getParameterTypes().length == 2 && first == EOTEntity.class && m.getParameterTypes()[1] == Map.class) {
				byMap = m;
			} else if (EOTEntity.class.isAssignableFrom(first) && (rowClass == null || first.isAssignableFrom(rowClass))) {
				boolean strings = true;
				for (int i = 1; i < m.getParameterTypes().length; i++) {
					strings &= m.getParameterTypes()[i] == String.class;
				}
				if (strings && (byEntity == null || byEntity.getParameterTypes()[0].isAssignableFrom(first))) {
					byEntity = m;
				}
			}
		}
		// cmd(EOTEntity) of a base class (a hook that offers nothing) gives way to cmd(EOTEntity, Map) of the service itself
		if (byEntity != null && byMap != null && byEntity.getParameterTypes()[0] == EOTEntity.class
				&& byEntity.getDeclaringClass() != byMap.getDeclaringClass()
				&& byEntity.getDeclaringClass().isAssignableFrom(byMap.getDeclaringClass())) {
			return byMap;
		}
		return byEntity != null ? byEntity : byList != null ? byList : byMap;
	}

	/** 执行自定义命令：entitys 为选中行，其余参数按顺序取 params 的值 */
	public void executeServiceCommand(String command) throws Exception {
		List entitys = (List) getParamFromReq("entitys");
		if (entitys == null) {
			entitys = new ArrayList();
		}
		// The first lookup uses the first row's class. If no method accepts that class, the lookup
		// is repeated without a row class, which accepts any entity type. With no rows, the row
		// class is null from the start.
		Method m = findCommand(command, entitys.isEmpty() ? null : entitys.get(0).getClass());
		if (m == null) {
			m = findCommand(command, null);
		}
		Method proxied = service.getClass().getMethod(m.getName(), m.getParameterTypes());
		try {
			// The list form receives all rows in one call. The same list object is then sent back
			// as the success result, so changes the service makes to the list reach the client.
			if (m.getParameterTypes().length == 1 && List.class.isAssignableFrom(m.getParameterTypes()[0])) {
				proxied.invoke(service, entitys);
				success(entitys, "执行成功", true);
				afterExecute();
				return;
			}
		} catch (InvocationTargetException e) {
			if (e.getCause() instanceof Exception) {
				throw (Exception) e.getCause();
			}
			throw (Error) e.getCause();
		}
		Map params = (Map) getParamFromReq("params");
		// Extra String arguments are taken from the params values in the map's iteration order,
		// converted with toString. Values that are missing or null become null: with values "1"
		// then null, cmd(row, String, String, String) gets "1", null, null.
		List<Object> values = params == null ? new ArrayList<Object>() : new ArrayList<Object>(params.values());
		int ok = 0;
		int error = 0;
		String lastError = null;
		List<EOTEntity> result = new ArrayList<EOTEntity>();
		for (Object o : entitys) {
			EOTEntity row = (EOTEntity) o;
			Object[] args = new Object[m.getParameterTypes().length];
			args[0] = row;
			if (m.getParameterTypes().length == 2 && m.getParameterTypes()[1] == Map.class) {
				args[1] = params == null ? new HashMap() : params;
			} else {
				for (int i = 1; i < args.length; i++) {
					args[i] = i - 1 < values.size() && values.get(i - 1) != null ? values.get(i - 1).toString() : null;
				}
			}
			try {
				Object ret = proxied.invoke(service, args);
				// A returned entity replaces the row in the result after taking over the row's EOT
				// params through resetEOTParams. A void or non-entity return keeps the row itself.
				EOTEntity back = ret instanceof EOTEntity ? (EOTEntity) ret : row;
				back.resetEOTParams(row);
				back.setEot_result(0);
				back.setSuccessMsg("执行成功");
				result.add(back);
				ok++;
			} catch (InvocationTargetException e) {
				lastError = messageOf(e.getCause());
				logger.warn(command + ": " + lastError);
				row.setFaildMsg(lastError);
				result.add(row);
				error++;
			}
		}
		setExecuteResult(ok, error, result, lastError);
	}
}
