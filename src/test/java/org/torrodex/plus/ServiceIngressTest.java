/*
 * Checks the Service and Ingress resources by building them in a fresh Chart, rendering it with
 * toJson and comparing the result with expected JSON. It also checks the errors that the backend
 * and ingress methods raise for bad input. The helpers keep the tests short: json turns both sides
 * into Jackson trees, assertError matches the runtime's error prefix, and port and service build
 * minimal props. Each test uses its own chart, so manifest indexes depend only on the order of
 * constructions inside that test.
 */
package org.torrodex.plus;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;
import org.torrodex.ApiObjectMetadata;
import org.torrodex.Chart;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import software.constructs.Node;
import software.constructs.ValidationError;

class ServiceIngressTest {

    private static final ObjectMapper MAPPER = new ObjectMapper();

    private static JsonNode json(final Object value) throws Exception {
        // Text is parsed as JSON and anything else is converted with valueToTree, so a text block
        // and chart.toJson() compare as trees. Object key order and whitespace don't matter, but
        // array order does.
        return value instanceof String text ? MAPPER.readTree(text) : MAPPER.valueToTree(value);
    }

    private static void assertError(final String message, final Executable call) {
        // Runtime errors arrive as RuntimeException with "Error: " before the message. Only the
        // start of the message is compared, and the full message is shown if the check fails.
        RuntimeException error = assertThrows(RuntimeException.class, call);
        assertTrue(error.getMessage().startsWith("Error: " + message), error.getMessage());
    }

    /**
     * Only the port number is set; target port, protocol and name are left out of the manifest.
     */
    private static ServicePort port(final int port) {
        return ServicePort.builder().port(port).build();
    }

    /**
     * The varargs become the service's port list; passing no ports gives an empty list, which the
     * "none" service below relies on.
     */
    private static Service service(final Chart chart, final String id, final ServicePort... ports) {
        return new Service(chart, id, ServiceProps.builder().ports(List.of(ports)).build());
    }

    @Test
    void serviceManifestCarriesItsProps() throws Exception {
        Chart chart = new Chart();
        Service service = new Service(chart, "web", ServiceProps.builder()
                .metadata(ApiObjectMetadata.builder().name("frontend").labels(java.util.Map.of("app", "web")).build())
                .type(ServiceType.NODE_PORT)
                .clusterIp("10.0.0.10")
                .externalIPs(List.of("192.0.2.1"))
                .ports(List.of(ServicePort.builder().port(80).targetPort(8080).nodePort(30080).protocol(Protocol.TCP).name("http").build()))
                .build());

        // The name comes from the metadata rather than from the construct id "web".
        assertEquals("frontend", service.getName());
        assertEquals(json("""
                [{"apiVersion": "v1", "kind": "Service",
                  "metadata": {"name": "frontend", "labels": {"app": "web"}},
                  "spec": {"type": "NodePort", "clusterIP": "10.0.0.10", "externalIPs": ["192.0.2.1"],
                           "ports": [{"port": 80, "targetPort": 8080, "nodePort": 30080, "protocol": "TCP", "name": "http"}]}}]
                """), json(chart.toJson()));
    }

    @Test
    void serviceWithoutMetadataIsNamedFromItsPathAndIsOfTypeClusterIp() throws Exception {
        Chart chart = new Chart();
        Service service = new Service(chart, "Api");

        // With no metadata the name is derived from the construct path: id "Api" comes out
        // lowercased as "api". The spec gets type ClusterIP and an empty port list.
        assertEquals("api", service.getName());
        assertEquals(json("""
                [{"apiVersion": "v1", "kind": "Service", "metadata": {"name": "api"},
                  "spec": {"type": "ClusterIP", "ports": []}}]
                """), json(chart.toJson()));
    }

    @Test
    void backendPointsAtTheServicesNameAndPort() throws Exception {
        Chart chart = new Chart();
        Ingress ingress = new Ingress(chart, "ingress");
        // With a single exposed port the backend picks it; for the service with two ports, the
        // port option selects 443.
        ingress.addRule("/one", IngressBackend.fromService(service(chart, "one", port(8080))));
        ingress.addRule("/two", IngressBackend.fromService(service(chart, "two", port(80), port(443)),
                ServiceIngressBackendOptions.builder().port(443).build()));

        // Index 0 is the ingress because it was created before the services "one" and "two". Rules
        // without a host render with only an "http" key and pathType Prefix.
        assertEquals(json("""
                {"rules": [{"http": {"paths": [
                  {"path": "/one", "pathType": "Prefix", "backend": {"service": {"name": "one", "port": {"number": 8080}}}},
                  {"path": "/two", "pathType": "Prefix", "backend": {"service": {"name": "two", "port": {"number": 443}}}}]}}]}
                """), json(chart.toJson()).get(0).get("spec"));
    }

    @Test
    void backendRefusesAServiceWithoutPortsAnAmbiguousPortAndAPortNotExposed() {
        Chart chart = new Chart();
        Service none = service(chart, "none");
        Service several = service(chart, "several", port(80), port(443));

        // Without an explicit port, fromService needs exactly one exposed port, and an explicit
        // port must be one the service exposes.
        assertError("Service does not expose any ports", () -> IngressBackend.fromService(none));
        assertError("Service exposes more than one port", () -> IngressBackend.fromService(several));
        assertError("Service does not expose port 8080", () -> IngressBackend.fromService(several,
                ServiceIngressBackendOptions.builder().port(8080).build()));
    }

    @Test
    void ingressManifestGroupsRulesByHost() throws Exception {
        Chart chart = new Chart();
        IngressBackend web = IngressBackend.fromService(service(chart, "web", port(80)));
        IngressBackend api = IngressBackend.fromService(service(chart, "api", port(8080)));
        // Rules given as props and rules added later end up in the same rendered list.
        Ingress ingress = Ingress.Builder.create(chart, "ingress")
                .metadata(ApiObjectMetadata.builder().name("edge").build())
                .rules(List.of(IngressRule.builder().host("example.com").path("/api").backend(api).build()))
                .build();
        ingress.addDefaultBackend(web);
        ingress.addHostDefaultBackend("example.com", web);
        ingress.addHostRule("admin.example.com", "/", api);
        ingress.addRules(IngressRule.builder().path("/status").backend(api).build());

        // The test expects rules grouped per host in order of first appearance. The example.com
        // group holds the /api rule from props and the "/" path added by addHostDefaultBackend,
        // followed by admin.example.com and then the host-less /status rule. addDefaultBackend
        // becomes spec.defaultBackend. Index 2 is the ingress because the services web and api
        // were created first.
        assertEquals(json("""
                {"apiVersion": "networking.k8s.io/v1", "kind": "Ingress", "metadata": {"name": "edge"},
                 "spec": {
                  "defaultBackend": {"service": {"name": "web", "port": {"number": 80}}},
                  "rules": [
                   {"host": "example.com", "http": {"paths": [
                     {"path": "/api", "pathType": "Prefix", "backend": {"service": {"name": "api", "port": {"number": 8080}}}},
                     {"path": "/", "pathType": "Prefix", "backend": {"service": {"name": "web", "port": {"number": 80}}}}]}},
                   {"host": "admin.example.com", "http": {"paths": [
                     {"path": "/", "pathType": "Prefix", "backend": {"service": {"name": "api", "port": {"number": 8080}}}}]}},
                   {"http": {"paths": [
                     {"path": "/status", "pathType": "Prefix", "backend": {"service": {"name": "api", "port": {"number": 8080}}}}]}}]}}
                """), json(chart.toJson()).get(2));
        assertEquals("edge", ingress.getName());
    }

    @Test
    void ingressRefusesASecondDefaultBackendADuplicateRuleAndARelativePath() {
        Chart chart = new Chart();
        IngressBackend web = IngressBackend.fromService(service(chart, "web", port(80)));
        Ingress ingress = Ingress.Builder.create(chart, "ingress").defaultBackend(web).build();
        ingress.addHostRule("example.com", "/shop", web);
        ingress.addHostDefaultBackend("example.com", web);

        // The default backend was already given through the builder, so adding one later is
        // refused.
        assertError("a default backend is already defined", () -> ingress.addDefaultBackend(web));
        assertError("there is already an ingress rule for example.com/shop", () -> ingress.addHostRule("example.com", "/shop", web));
        // addHostDefaultBackend already claimed path "/" for example.com, so a rule for that same
        // path counts as a duplicate.
        assertError("there is already an ingress rule for example.com/", () -> ingress.addHostRule("example.com", "/", web));
        assertError("ingress paths must begin with a \"/\": shop", () -> ingress.addRule("shop", web));
        // An empty path is refused too, and the message then ends right after the colon and space.
        assertError("ingress paths must begin with a \"/\": ", () -> ingress.addRule("", web));
    }

    @Test
    void validationReportsAnIngressWithNeitherRulesNorADefaultBackend() {
        Chart chart = new Chart();
        IngressBackend web = IngressBackend.fromService(service(chart, "web", port(80)));
        Ingress empty = new Ingress(chart, "empty");
        Ingress withRule = new Ingress(chart, "with-rule");
        withRule.addRule("/", web);
        Ingress withDefault = new Ingress(chart, "with-default", IngressProps.builder().defaultBackend(web).build());

        // The empty ingress yields exactly one error, while either a rule or a default backend
        // alone is enough to pass validation.
        List<ValidationError> errors = Node.of(empty).validate();
        assertEquals(List.of("an ingress needs at least one rule or a default backend"), errors.stream().map(ValidationError::getMessage).toList());
        assertEquals(List.of(), Node.of(withRule).validate());
        assertEquals(List.of(), Node.of(withDefault).validate());
    }
}
