/*
 * Carries one event record (message type, app package, event id, optional global id, task id and
 * property, plus a millisecond timestamp) and converts it to and from a flat JSON string. Every
 * constructor funnels into the six-argument one, which routes each value through the setters.
 * toJson and fromJson share the same private key constants, so a string written by one can be read
 * back by the other. Empty optional fields are dropped when writing and come back as empty
 * strings, not null, when reading.
 */
package app.message;

import android.text.TextUtils;

import org.json.JSONObject;

import com.orhanobut.logger.Logger;

public class EventMessage {

	@SuppressWarnings("unused")
	public EventMessage() {
	}

	/**
	 * Uses message type 4096 with no global or task id and an empty property, which toJson then
	 * leaves out.
	 */
	public EventMessage(String appPackage, String eventId) {
		this(4096, appPackage, null, null, eventId, "");
	}

	public EventMessage(String appPackage, String eventId, String property) {
		this(4096, appPackage, null, null, eventId,
				property);
	}

	/**
	 * Unlike the shorter constructors, this one lets the caller pick the message type; the global
	 * and task ids stay null.
	 */
	public EventMessage(int messageType, String appPackage, String eventId,
						String property) {
		this(messageType, appPackage, null, null, eventId, property);
	}

	public EventMessage(int messageType, String appPackage, String globalID,
						String taskID, String eventId, String property) {
		this.setMessageType(messageType);
		this.setAppPackage(appPackage);
		this.setGlobalId(globalID);
		this.setTaskId(taskID);
		this.setEventId(eventId);
		this.setProperty(property);
	}

	private String appPackage;
	private String taskId;
	private String eventId;
	private int messageType = 4096;
	private String globalId;
	/**
	 * Stamped when the object is created, not when it is serialized; fromJson overwrites it.
	 */
	private long eventTime = System.currentTimeMillis();
	private String property;

	private static final String globalIdKey = "globalID";
	private static final String taskIdKey = "taskID";
	private static final String appPackageKey = "appPackage";
	private static final String eventIdKey = "eventID";
	private static final String propertyKey = "property";
	private static final String messageTypeKey = "messageType";
	private static final String eventTimeKey = "eventTime";

	public String getAppPackage() {
		return this.appPackage;
	}

	/**
	 * Stores the number as its decimal string, so 42 becomes "42" and reads back through
	 * getTaskId.
	 */
	public void setTaskIdInt(int taskIdInt) {
		this.taskId = taskIdInt + "";
	}

	public void setEventTime(long eventTime) {
		this.eventTime = eventTime;
	}

	@SuppressWarnings("unused")
	public void setAppPackage(String appPackage) {
		this.appPackage = appPackage;
	}

	public String getEventId() {
		return this.eventId;
	}

	public void setMessageType(int messageType) {
		this.messageType = messageType;
	}

	public void setEventId(String eventId) {
		this.eventId = eventId;
	}

	public long getEventTime() {
		return this.eventTime;
	}

	@SuppressWarnings("unused")
	public void setGlobalId(String globalID) {
		this.globalId = globalID;
	}

	public String getGlobalId() {
		return this.globalId;
	}

	public void setProperty(String property) {
		this.property = property;
	}

	public String getProperty() {
		return this.property;
	}

	public void setTaskId(String taskID) {
		this.taskId = taskID;
	}

	public String getTaskId() {
		return this.taskId;
	}

	public int getMessageType() {
		return this.messageType;
	}

	public String toJson() {
		JSONObject json = new JSONObject();
		try {
			// putOpt skips null values, so a null eventId or appPackage leaves its key out;
			// messageType and eventTime are always written.
			json.putOpt(messageTypeKey, this.messageType);
			json.putOpt(eventIdKey, this.eventId);
			json.putOpt(EventMessage.appPackageKey, this.appPackage);
			json.putOpt(eventTimeKey, this.eventTime);
			// An empty string counts like null here, so a task id of "" produces no taskID key.
			if (!TextUtils.isEmpty(this.globalId))
				json.putOpt(globalIdKey, this.globalId);
			if (!TextUtils.isEmpty(this.taskId))
				json.putOpt(EventMessage.taskIdKey, this.taskId);
			if (!TextUtils.isEmpty(this.property))
				json.putOpt(propertyKey, this.property);
		} catch (Exception e) {
			Logger.e(e.getLocalizedMessage());
		}
		// If a put throws, the keys added before it are still in the returned string.
		return json.toString();
	}

	@SuppressWarnings("unused")
	public static EventMessage fromJson(String content) {
		EventMessage eventMessage = new EventMessage();
		try {
			// Text that is not a JSON object throws here, and the method then logs and returns
			// null rather than a partial record.
			JSONObject json = new JSONObject(content);
			// A missing type becomes 0, not the 4096 the constructors use; missing text fields
			// become empty strings, and a missing time becomes the moment of parsing.
			eventMessage.setMessageType(json.optInt(messageTypeKey, 0));
			eventMessage.setAppPackage(json.optString(appPackageKey));
			eventMessage.setEventId(json.optString(eventIdKey));
			eventMessage.setGlobalId(json.optString(globalIdKey, ""));
			eventMessage.setTaskId(json.optString(taskIdKey, ""));
			eventMessage.setProperty(json.optString(propertyKey, ""));
			eventMessage.setEventTime(json.optLong(eventTimeKey,
					System.currentTimeMillis()));

			return eventMessage;
		} catch (Exception e) {
			Logger.e(e.getLocalizedMessage());
		}

		return null;
	}
}
