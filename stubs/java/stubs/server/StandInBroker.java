// Stand-in for the maker's MQTT broker (not reachable): the served moquette broker on 127.0.0.1,
// in memory and without telemetry. Parts add responders that answer what the app publishes on
// their topics (login, payment).
package stubs.server;

import io.moquette.broker.ClientDescriptor;
import io.moquette.broker.Server;
import io.moquette.broker.config.IConfig;
import io.moquette.broker.config.MemoryConfig;
import io.moquette.interception.AbstractInterceptHandler;
import io.moquette.interception.messages.InterceptPublishMessage;
import io.netty.buffer.Unpooled;
import io.netty.handler.codec.mqtt.MqttMessageBuilders;
import io.netty.handler.codec.mqtt.MqttQoS;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

public class StandInBroker {

    /**
     * Answers one message the app published on a topic, typically through publish().
     */
    public interface Responder {
        void onPublish(String topic, String payload, String clientId);
    }

    private static final String CLIENT_ID = "stand-in";

    private final Server server = new Server();
    private final Map<String, Responder> responders = new ConcurrentHashMap<>();

    StandInBroker() throws IOException {
        Properties properties = new Properties();
        properties.setProperty(IConfig.HOST_PROPERTY_NAME, "127.0.0.1");
        properties.setProperty(IConfig.PORT_PROPERTY_NAME, "0");
        properties.setProperty(IConfig.WEB_SOCKET_PORT_PROPERTY_NAME, "disabled");
        properties.setProperty(IConfig.ALLOW_ANONYMOUS_PROPERTY_NAME, "true");
        properties.setProperty(IConfig.PERSISTENCE_ENABLED_PROPERTY_NAME, "false");
        properties.setProperty(IConfig.ENABLE_TELEMETRY_NAME, "false");
        server.startServer(new MemoryConfig(properties), Collections.singletonList(new AbstractInterceptHandler() {
            @Override
            public String getID() {
                return CLIENT_ID;
            }

            @Override
            public void onSessionLoopError(Throwable error) {
                error.printStackTrace();
            }

            @Override
            public void onPublish(InterceptPublishMessage message) {
                try {
                    Responder responder = responders.get(message.getTopicName());
                    if (responder != null && !CLIENT_ID.equals(message.getClientID())) {
                        responder.onPublish(message.getTopicName(),
                                message.getPayload().toString(StandardCharsets.UTF_8), message.getClientID());
                    }
                } finally {
                    message.getPayload().release();
                }
            }
        }));
    }

    /**
     * The address the app's MQTT client connects to.
     */
    public String getUrl() {
        return "tcp://127.0.0.1:" + server.getPort();
    }

    /**
     * The ids of the MQTT clients connected now.
     */
    public List<String> connectedClientIds() {
        List<String> ids = new ArrayList<>();
        for (ClientDescriptor client : server.listConnectedClients()) {
            ids.add(client.getClientID());
        }
        return ids;
    }

    /**
     * The responder gets every message published on exactly this topic.
     */
    public void addResponder(String topic, Responder responder) {
        responders.put(topic, responder);
    }

    /**
     * Publishes a message as the server would, to every client subscribed to the topic.
     */
    public void publish(String topic, String payload) {
        server.internalPublish(MqttMessageBuilders.publish()
                .topicName(topic)
                .qos(MqttQoS.AT_LEAST_ONCE)
                .retained(false)
                .payload(Unpooled.copiedBuffer(payload, StandardCharsets.UTF_8))
                .build(), CLIENT_ID);
    }
}
