import { Construct } from 'constructs';
import { ApiObject } from 'torrodex';
import { Resource, ResourceProps } from './base';

/**
 * The type of a service.
 */
export enum ServiceType {
  /** Only accessible via the internal IP. */
  CLUSTER_IP = 'ClusterIP',
  /** Accessible via the internal IP and on the exposed node ports. */
  NODE_PORT = 'NodePort',
  /** Accessible via the internal IP and a public IP from the cloud provider. */
  LOAD_BALANCER = 'LoadBalancer',
  /** Only accessible via an externally routed DNS name. */
  EXTERNAL_NAME = 'ExternalName',
}

/**
 * Network protocol of a service port.
 */
export enum Protocol {
  TCP = 'TCP',
  UDP = 'UDP',
  SCTP = 'SCTP',
}

/**
 * Options of a service port.
 */
export interface ServicePortOptions {
  /**
   * The name of the service port.
   *
   * @default - none
   */
  readonly name?: string;

  /**
   * The port the service will allocate on each node of the cluster.
   *
   * @default - chosen by the cluster
   */
  readonly nodePort?: number;

  /**
   * The protocol used to communicate with this service port.
   *
   * @default - TCP, in the cluster
   */
  readonly protocol?: Protocol;

  /**
   * The port the service redirects to.
   *
   * @default - the value of `port`
   */
  readonly targetPort?: number;
}

/**
 * A port exposed by a service.
 */
export interface ServicePort extends ServicePortOptions {
  /** The port number exposed by the service. */
  readonly port: number;
}

/**
 * Properties for `Service`.
 */
export interface ServiceProps extends ResourceProps {
  /**
   * The IP address of the service.
   *
   * @default - assigned by the cluster
   */
  readonly clusterIP?: string;

  /**
   * IP addresses on which nodes of the cluster also accept traffic for this service.
   *
   * @default - none
   */
  readonly externalIPs?: string[];

  /**
   * The ports exposed by this service.
   *
   * @default - none
   */
  readonly ports?: ServicePort[];

  /**
   * The type of this service.
   *
   * @default ServiceType.CLUSTER_IP
   */
  readonly type?: ServiceType;
}

/**
 * A named abstraction of software service (for example, mysql) consisting of local port that the
 * proxy listens on, and the selector that determines which pods will answer requests sent through
 * the proxy.
 */
export class Service extends Resource {
  protected readonly apiObject: ApiObject;

  /** @internal */
  public readonly _ports: ServicePort[];

  constructor(scope: Construct, id: string, props: ServiceProps = {}) {
    super(scope, id);
    this._ports = [...props.ports ?? []];
    this.apiObject = new ApiObject(this, 'Resource', {
      apiVersion: 'v1',
      kind: 'Service',
      metadata: props.metadata,
      spec: {
        type: props.type ?? ServiceType.CLUSTER_IP,
        clusterIP: props.clusterIP,
        externalIPs: props.externalIPs,
        ports: this._ports.map(port => ({
          name: port.name,
          port: port.port,
          targetPort: port.targetPort,
          nodePort: port.nodePort,
          protocol: port.protocol,
        })),
      },
    });
  }
}
