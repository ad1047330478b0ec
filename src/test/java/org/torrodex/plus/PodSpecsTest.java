/*
 * Checks the pod, deployment and job spec definitions and Duration through their public methods.
 * Each test builds a spec with its Builder or no-argument constructor and changes it through
 * methods such as addContainer or selectByLabel. It then compares the getters and the pod metadata
 * JSON with expected values. The two shared containers are built once and reused by several tests.
 */
package org.torrodex.plus;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.torrodex.ApiObjectMetadata;

class PodSpecsTest {

    /**
     * WEB sets every container prop while SIDECAR sets only the image, so the tests can check both
     * a given and an absent name.
     */
    private static final Container WEB = new Container(ContainerProps.builder().image("nginx").name("web").imagePullPolicy(ImagePullPolicy.IF_NOT_PRESENT).build());
    private static final Container SIDECAR = new Container(ContainerProps.builder().image("envoy").build());

    @Test
    void podSpecGivesBackWhatWasSetAndAdded() {
        // The interfaces are implemented by lambdas, and each lambda's string is what the spec
        // reports back: "tls" and "config" reappear below as the volume names.
        IServiceAccount account = () -> "deployer";
        ISecret secret = () -> "tls";
        PodSpecDefinition spec = PodSpecDefinition.Builder.create()
                .containers(List.of(WEB))
                .volumes(List.of(Volume.fromSecret(secret)))
                .restartPolicy(RestartPolicy.ON_FAILURE)
                .serviceAccount(account)
                .build();
        // Items added after build() come after the ones given to the builder, giving the image
        // order nginx then envoy.
        spec.addContainer(SIDECAR);
        spec.addVolume(Volume.fromSecret(() -> "config"));

        IPodSpec podSpec = spec;
        assertEquals(List.of("nginx", "envoy"), podSpec.getContainers().stream().map(Container::getImage).toList());
        assertEquals("web", podSpec.getContainers().get(0).getName());
        assertEquals(ImagePullPolicy.IF_NOT_PRESENT, podSpec.getContainers().get(0).getImagePullPolicy());
        // The sidecar was built without a name, so its getter returns null.
        assertNull(podSpec.getContainers().get(1).getName());
        assertEquals(List.of("tls", "config"), podSpec.getVolumes().stream().map(Volume::getName).toList());
        assertEquals(RestartPolicy.ON_FAILURE, podSpec.getRestartPolicy());
        assertSame(account, podSpec.getServiceAccount());
    }

    @Test
    void deploymentSpecSelectsItsPodsByLabel() {
        DeploymentSpecDefinition spec = DeploymentSpecDefinition.Builder.create()
                .replicas(3)
                .podSpecTemplate(PodSpec.builder().containers(List.of(WEB)).build())
                .podMetadataTemplate(ApiObjectMetadata.builder().name("web-pod").build())
                .build();
        // The test expects selectByLabel to do two things: fill the label selector and add the
        // label to the pod metadata template. The assertions on getLabelSelector and toJson below
        // check both.
        spec.selectByLabel("app", "web");

        assertEquals(3, spec.getReplicas().intValue());
        assertEquals("nginx", spec.getPodSpecTemplate().getContainers().get(0).getImage());
        assertEquals("web-pod", spec.getPodMetadataTemplate().getName());
        assertEquals(Map.of("app", "web"), spec.getLabelSelector());
        assertEquals(Map.of("name", "web-pod", "labels", Map.of("app", "web")), spec.getPodMetadataTemplate().toJson());
        // A definition built without replicas reports null, not a default count.
        assertNull(new DeploymentSpecDefinition().getReplicas());
    }

    @Test
    void jobSpecKeepsItsTtlAfterFinished() {
        JobSpecDefinition spec = JobSpecDefinition.Builder.create()
                .ttlAfterFinished(Duration.minutes(5))
                .podSpecTemplate(PodSpec.builder().containers(List.of(WEB)).build())
                .podMetadataTemplate(ApiObjectMetadata.builder().labels(Map.of("job", "backup")).build())
                .build();

        // Five minutes become 5 * 60 = 300 seconds.
        assertEquals(300, spec.getTtlAfterFinished().toSeconds().intValue());
        assertEquals("nginx", spec.getPodSpecTemplate().getContainers().get(0).getImage());
        assertEquals(Map.of("labels", Map.of("job", "backup")), spec.getPodMetadataTemplate().toJson());
        // A zero ttl is kept as 0 rather than treated as absent.
        assertEquals(0, JobSpecDefinition.Builder.create().ttlAfterFinished(Duration.seconds(0)).build().getTtlAfterFinished().toSeconds().intValue());
        assertNull(new JobSpecDefinition().getTtlAfterFinished());
    }

    @Test
    void restartPolicyDefaultsToAlwaysForDeploymentsAndNeverForJobsUnlessGiven() {
        assertEquals(RestartPolicy.ALWAYS, new DeploymentSpecDefinition().getPodSpecTemplate().getRestartPolicy());
        assertEquals(RestartPolicy.NEVER, new JobSpecDefinition().getPodSpecTemplate().getRestartPolicy());
        PodSpec onFailure = PodSpec.builder().restartPolicy(RestartPolicy.ON_FAILURE).build();
        assertEquals(RestartPolicy.ON_FAILURE, DeploymentSpecDefinition.Builder.create().podSpecTemplate(onFailure).build().getPodSpecTemplate().getRestartPolicy());
        assertEquals(RestartPolicy.ON_FAILURE, JobSpecDefinition.Builder.create().podSpecTemplate(onFailure).build().getPodSpecTemplate().getRestartPolicy());
        // A bare pod spec has no restart policy of its own; only the deployment and job
        // definitions supply one.
        assertNull(new PodSpecDefinition().getRestartPolicy());
    }

    @Test
    void severalLabelSelectionsAddUpAndALaterValueReplacesAnEarlierOne() {
        DeploymentSpecDefinition spec = DeploymentSpecDefinition.Builder.create()
                .podMetadataTemplate(ApiObjectMetadata.builder().labels(Map.of("team", "a")).build())
                .build();
        spec.selectByLabel("app", "web");
        spec.selectByLabel("tier", "front");
        spec.selectByLabel("tier", "edge");

        // Selecting "tier" twice keeps only the later value "edge", so the selector has two keys,
        // not three.
        assertEquals(Map.of("app", "web", "tier", "edge"), spec.getLabelSelector());
        // The selected labels are merged with the template's existing "team" label instead of
        // replacing it.
        assertEquals(Map.of("labels", Map.of("team", "a", "app", "web", "tier", "edge")), spec.getPodMetadataTemplate().toJson());
    }

    @Test
    void durationUnitsConvertToSeconds() {
        assertEquals(45, Duration.seconds(45).toSeconds().intValue());
        assertEquals(120, Duration.minutes(2).toSeconds().intValue());
        assertEquals(7200, Duration.hours(2).toSeconds().intValue());
        // Two days are 2 * 24 * 3600 = 172800 seconds.
        assertEquals(172800, Duration.days(2).toSeconds().intValue());
    }

    @Test
    void nullContainerIsRefused() {
        PodSpecDefinition spec = new PodSpecDefinition();
        // The null is rejected before anything is added, so the container list is still empty
        // afterwards.
        NullPointerException error = assertThrows(NullPointerException.class, () -> spec.addContainer(null));
        assertEquals("container is required", error.getMessage());
        assertEquals(List.of(), spec.getContainers());
    }
}
