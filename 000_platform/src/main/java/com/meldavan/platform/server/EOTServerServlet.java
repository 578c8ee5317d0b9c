/*
 * Handles remote calls. The POST body holds four serialized objects in order: command name,
 * request Courier, user and role. doPost reads them and passes them to execute. execute binds the
 * couriers to the thread, splits "<prefix>_<method>" to find an Action bean or an EOTService bean,
 * and invokes a public no-argument method. The handler fills the response Courier held in
 * EOTRequestContext, which is then serialized back. Unreadable input, a thrown exception or an
 * unserializable answer each become a Courier with result=failed and a message.
 */
package com.meldavan.platform.server;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.springframework.context.ApplicationContext;

import com.meldavan.platform.authorization.login.domain.ServerUserinfo;
import com.meldavan.platform.authorization.roledefine.domain.Role;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.orgstructure.employee.domain.EmployeeOfPlat;
import com.meldavan.platform.server.action.EOTGenericAction;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

/**
 * /eotserver：读入序列化的请求（命令名、请求 Courier、登录人、角色），调用 bean "<name>Action" 的
 * 无参方法 <method>()（没有该 Action 时用通用 Action 与 bean "<name>Service"），写回应答 Courier。
 * 任何失败都以 result=failed 与 message 应答。
 */
public class EOTServerServlet extends HttpServlet {

	private static final long serialVersionUID = 1L;

	private static final Logger log = Logger.getLogger(EOTServerServlet.class);

	/**
	 * Static so that the static execute and getApplicationContext can reach the context.
	 * Constructing the servlet sets it, and volatile makes the assignment visible to request
	 * threads.
	 */
	private static volatile ApplicationContext applicationContext;

	public EOTServerServlet(ApplicationContext context) {
		applicationContext = context;
	}

	public static ApplicationContext getApplicationContext() {
		return applicationContext;
	}

	@Override
	protected void doPost(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {
		Courier respCourier;
		// The query parameter value is used only in log lines when the body cannot be read; once
		// the body is read, the serialized name replaces it.
		String name = req.getParameter("name");
		try {
			ObjectInputStream in = new ContextObjectInputStream(req.getInputStream());
			name = (String) in.readObject();
			Courier reqCourier = (Courier) in.readObject();
			EmployeeOfPlat user = (EmployeeOfPlat) in.readObject();
			Role role = (Role) in.readObject();
			// A missing request courier becomes an empty one. User info is built when either the
			// user or the role is present, and is null only when both are missing.
			respCourier = execute(name, reqCourier == null ? new Courier() : reqCourier,
					user == null && role == null ? null : new ServerUserinfo(user, role));
		} catch (Exception e) {
			log.error("bad request " + name, e);
			respCourier = failed("请求无法读取：" + EOTServerAction.messageOf(e));
		}
		byte[] body;
		try {
			body = serialize(respCourier);
		} catch (IOException e) {
			// 应答中有不能序列化的对象：改为失败应答
			log.error("response of " + name + " not serializable", e);
			// The replacement answer carries only the result and message strings in place of the
			// original content.
			body = serialize(failed("应答无法序列化：" + e.getMessage()));
		}
		resp.setContentType("application/x-java-serialized-object");
		resp.setContentLength(body.length);
		resp.getOutputStream().write(body);
	}

	private static byte[] serialize(Object o) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		ObjectOutputStream out = new ObjectOutputStream(bytes);
		out.writeObject(o);
		out.close();
		return bytes.toByteArray();
	}

	/** 执行命令 "<name>_<method>"，返回应答 */
	public static Courier execute(String command, Courier reqCourier, ServerUserinfo user) {
		Courier respCourier = new Courier();
		// Binding happens before any lookup, so handler methods can reach the request and response
		// through EOTRequestContext. end in finally clears them on every return path and on
		// exceptions.
		EOTRequestContext.begin(reqCourier, respCourier, user);
		try {
			if (command == null) {
				return failed("没有命令名");
			}
			// 前缀与方法名都可能含 "_"：从左到右找第一个有 Action 或 Service bean 的切分
			for (int i = command.indexOf('_'); i > 0; i = command.indexOf('_', i + 1)) {
				String prefix = command.substring(0, i);
				String method = command.substring(i + 1);
				String actionName = actionBeanName(prefix);
				if (actionName != null) {
					Object action = applicationContext.getBean(actionName);
					// Action 没有的命令（如只在服务里的 Map confirm(EOTEntity, Map)）交给它的服务
					if (!hasHandler(action, method) && action instanceof EOTServerAction
							&& ((EOTServerAction) action).getService() != null) {
						EOTGenericAction generic = new EOTGenericAction(((EOTServerAction) action).getService());
						if (generic.hasServiceCommand(method)) {
							generic.executeServiceCommand(method);
							return EOTRequestContext.getRespCourier();
						}
					}
					return invoke(action, method, command);
				}
				if (applicationContext.containsBean(prefix + "Service")) {
					Object service = applicationContext.getBean(prefix + "Service");
					// A bean named prefix + "Service" that is not an EOTService does not end the
					// search; the next split is tried.
					if (!(service instanceof EOTService)) {
						continue;
					}
					EOTGenericAction action = new EOTGenericAction((EOTService) service);
					if (!hasHandler(action, method) && action.hasServiceCommand(method)) {
						action.executeServiceCommand(method);
						return EOTRequestContext.getRespCourier();
					}
					return invoke(action, method, command);
				}
			}
			// 没有自己的 Action/Service 的界面（suInit、saInit、printSalesView…）：平台服务执行与模型无关的查询
			// （SQL/HQL，或按 queryId 的 MyBatis 语句，语句缺时按语句名中的实体查）
			String method = command.substring(command.lastIndexOf('_') + 1);
			if (("doQueryOnClient".equals(method) || "findByQueryObject".equals(method) && reqCourier.getParamMap().get("queryId") != null)
					&& applicationContext.containsBean("eotPlatformService")) {
				return invoke(new EOTGenericAction((EOTService) applicationContext.getBean("eotPlatformService")), method, command);
			}
			return failed("服务端没有命令：" + command);
		} catch (Throwable e) {
			// Unwrapping InvocationTargetException logs and reports the handler's own exception.
			// The bound response courier is reused, so values the handler already put in stay next
			// to result and message.
			Throwable t = e instanceof InvocationTargetException ? e.getCause() : e;
			log.error("command " + command + " failed", t);
			Courier failed = EOTRequestContext.getRespCourier();
			if (failed == null) {
				failed = new Courier();
			}
			failed.getParamMap().put("result", "failed");
			failed.getParamMap().put("message", EOTServerAction.messageOf(t));
			return failed;
		} finally {
			EOTRequestContext.end();
		}
	}

	/**
	 * "<prefix>Action"; a class whose name starts with two capitals (EOTOpGrantAction, IORecordAction) keeps its name as
	 * Spring bean name, while its screen sends the id with a lower-case first letter ("eOTOpGrant_doGrant")
	 */
	private static String actionBeanName(String prefix) {
		if (applicationContext.containsBean(prefix + "Action")) {
			return prefix + "Action";
		}
		// Prefix "order" fails "orderAction", then becomes "OrderAction", which is rejected
		// because its second letter 'r' is lower case. Only names with a second capital, the case
		// described above, get the upper-case retry.
		String upper = Character.toUpperCase(prefix.charAt(0)) + prefix.substring(1) + "Action";
		return upper.length() > 1 && Character.isUpperCase(upper.charAt(1)) && applicationContext.containsBean(upper) ? upper : null;
	}

	/**
	 * Only public methods without parameters count, inherited ones included, because getMethod
	 * looks at public members only.
	 */
	private static boolean hasHandler(Object action, String method) {
		try {
			action.getClass().getMethod(method);
			return true;
		} catch (NoSuchMethodException e) {
			return false;
		}
	}

	private static Courier invoke(Object action, String method, String command) throws Throwable {
		Method m;
		try {
			m = action.getClass().getMethod(method);
		} catch (NoSuchMethodException e) {
			return failed("服务端没有命令：" + command);
		}
		try {
			m.invoke(action);
		} catch (InvocationTargetException e) {
			// Rethrowing the cause lets execute's catch log and report the handler's own exception
			// rather than the reflection wrapper.
			throw e.getCause();
		}
		Courier resp = EOTRequestContext.getRespCourier();
		// If a handler set the bound response to null through setRespCourier, an empty courier is
		// returned instead.
		return resp == null ? new Courier() : resp;
	}

	private static Courier failed(String message) {
		Courier c = new Courier();
		c.getParamMap().put("result", "failed");
		c.getParamMap().put("message", message);
		return c;
	}

	/** 用线程上下文类加载器解析类 */
	static class ContextObjectInputStream extends ObjectInputStream {

		ContextObjectInputStream(InputStream in) throws IOException {
			super(in);
		}

		@Override
		protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
			// Passing false defers class initialization. If there is no context loader, or the
			// class is not found through it, the stream's default resolution is used.
			ClassLoader cl = Thread.currentThread().getContextClassLoader();
			if (cl != null) {
				try {
					return Class.forName(desc.getName(), false, cl);
				} catch (ClassNotFoundException e) {
					// 交给默认解析
				}
			}
			return super.resolveClass(desc);
		}
	}
}
