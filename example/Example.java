import java.util.List;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.torrodex.Chart;
import org.torrodex.plus.Ingress;
import org.torrodex.plus.IngressBackend;
import org.torrodex.plus.Protocol;
import org.torrodex.plus.Service;
import org.torrodex.plus.ServicePort;
import org.torrodex.plus.ServiceProps;

/**
 * Builds a chart with a service and an ingress routing two paths and a host to it, and prints the
 * chart's manifests as JSON.
 */
public class Example {
    public static void main(final String[] args) throws Exception {
        Chart chart = new Chart();
        Service web = new Service(chart, "web", ServiceProps.builder()
                .ports(List.of(ServicePort.builder().port(80).targetPort(8080).protocol(Protocol.TCP).build()))
                .build());
        IngressBackend backend = IngressBackend.fromService(web);
        Ingress ingress = new Ingress(chart, "ingress");
        ingress.addRule("/", backend);
        ingress.addRule("/api", backend);
        ingress.addHostDefaultBackend("shop.example.com", backend);

        System.out.println(new ObjectMapper().writerWithDefaultPrettyPrinter().writeValueAsString(chart.toJson()));
    }
}
